package unnamed;

import protocol.UserRefererListRes;

class ReferrerTotalListener implements NetRequest.RequestCallback {
    final UserModule presenter;

    ReferrerTotalListener(UserModule userModule) {
        this.presenter = userModule;
    }

    @Override
    public void onTimeOut(NetResponse netResponse) {
    }

    /**
     * Timeouts are ignored and leave referrerTotal unchanged. Each response stores the list's
     * total under the referrerTotal key.
     */
    @Override
    public void onRespond(NetResponse netResponse) {
        UserRefererListRes userRefererListRes = netResponse.getProto().userRefererListRes;
        this.presenter.moduleData.setValue("referrerTotal", userRefererListRes.total);
    }
}
