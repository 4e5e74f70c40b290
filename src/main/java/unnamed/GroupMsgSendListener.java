/*
 * Response callback for a group send request; it passes both the timeout and the reply, together
 * with the original message, to MessageSender's group handlers.
 */
package unnamed;

class GroupMsgSendListener implements Request.ResponseCallback {
    final MessageSender sender;
    final ChatMessage message;

    GroupMsgSendListener(MessageSender sender, ChatMessage message) {
        this.sender = sender;
        this.message = message;
    }

    @Override
    public void onTimeOut(Response res) {
        this.sender.handleGroupMsgTimeout(res, this.message);
    }

    @Override
    public void onRespond(Response res) {
        this.sender.handleGroupMsgResponse(res, this.message);
    }
}
