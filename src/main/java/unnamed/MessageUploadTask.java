/*
 * Runs on the working thread to upload the first pending file of a message, choosing an image,
 * audio or video upload from the message type. The file stays in the list: UploadResultCallback
 * carries its path back to MessageSender, which removes it after a successful upload and schedules
 * a new task for the next file.
 */
package unnamed;

import com.duowan.more.module.message.MessageType;

import java.util.LinkedList;

class MessageUploadTask implements Runnable {
    final MessageSender sender;
    final LinkedList pendingFiles;
    final ChatMessage message;

    MessageUploadTask(MessageSender sender, LinkedList pendingFiles, ChatMessage message) {
        this.sender = sender;
        this.pendingFiles = pendingFiles;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.pendingFiles.isEmpty()) {
            MainHandler.getInstance().post(1, new MessageUploadFailTask(this));
            return;
        }
        String localKey = (String) this.pendingFiles.getFirst();
        UploadResultCallback cb = new UploadResultCallback(this, localKey);
        // Other message types start no upload and get no callback.
        if (this.message.messageType == MessageType.MessageType_Image || this.message.messageType == MessageType.MessageType_Hidden) {
            MediaUrls.uploadImage(localKey, cb);
        } else if (this.message.messageType == MessageType.MessageType_Voice || this.message.messageType == MessageType.MessageType_Sound) {
            MediaUrls.uploadAudio(localKey, cb);
        } else if (this.message.messageType == MessageType.MessageType_Video) {
            MediaUrls.uploadVideo(localKey, cb);
        }
    }
}
