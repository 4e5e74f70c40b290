/*
 * Receives the video snapshot upload result. Success removes the snapshot step and resumes
 * processNext; failure reports a failed send, with the message's version as the revision.
 */
package unnamed;

import com.duowan.more.module.message.MessageType;

class SnapshotResultCallback implements UploadTask.UploadCallback {
    final MessageSender sender;
    final ChatMessage message;

    SnapshotResultCallback(MessageSender sender, ChatMessage message) {
        this.sender = sender;
        this.message = message;
    }

    @Override
    public void onResult(boolean success, String localKey, String url) {
        if (success) {
            this.message.typeInfo.steps.removeFirst();
            this.sender.processNext(this.message);
            return;
        }
        this.sender.manager.handleGroupSendResult(MessageType.MessageSendResult.MessageSendResult_failed, this.message, Long.valueOf(this.message.version));
    }
}
