/*
 * Posted to the main handler when an upload task finds no file left; reports a failed send for the
 * task's message, with its version as the revision.
 */
package unnamed;

import com.duowan.more.module.message.MessageType;

class MessageUploadFailTask implements Runnable {
    final MessageUploadTask owner;

    MessageUploadFailTask(MessageUploadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.sender.manager.handleGroupSendResult(MessageType.MessageSendResult.MessageSendResult_failed, this.owner.message, Long.valueOf(this.owner.message.version));
    }
}
