/*
 * Shows the outcome of a request sent by SendProtoCommand as a long toast: "TIME OUT" on timeout,
 * otherwise the response body's toString.
 */
package unnamed;

class SendProtoCallback implements Request.ResponseCallback {
    final SendProtoCommand owner;

    SendProtoCallback(SendProtoCommand owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeOut(Response netResponse) {
        ToastUtils.showToastLong("TIME OUT");
    }

    @Override
    public void onRespond(Response netResponse) {
        ToastUtils.showToastLong(netResponse.body.toString());
    }
}
