package unnamed;

/**
 * Routes the user send response and timeout to MessageSender's user handlers for this message.
 */
class UserMsgSendListener implements Request.ResponseCallback {
    final MessageSender sender;
    final ChatMessage message;

    UserMsgSendListener(MessageSender sender, ChatMessage message) {
        this.sender = sender;
        this.message = message;
    }

    @Override
    public void onTimeOut(Response res) {
        this.sender.handleUserMsgTimeout(res, this.message);
    }

    @Override
    public void onRespond(Response res) {
        this.sender.handleUserMsgResponse(res, this.message);
    }
}
