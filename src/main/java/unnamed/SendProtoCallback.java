package unnamed;

class SendProtoCallback implements NetRequest.RequestCallback {
    final SendProtoCommand owner;

    SendProtoCallback(SendProtoCommand owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeOut(NetResponse netResponse) {
        ToastUtils.showToastLong("TIME OUT");
    }

    @Override
    public void onRespond(NetResponse netResponse) {
        ToastUtils.showToastLong(netResponse.data.toString());
    }
}
