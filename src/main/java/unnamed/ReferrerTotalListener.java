/*
 * On each response, copies the referrer total from the referer-list body into the module's user
 * state under referrerTotal; timeouts change nothing.
 */
package unnamed;

import protocol.UserRefererListRes;

class ReferrerTotalListener implements Request.ResponseCallback {
    final UserModule presenter;

    ReferrerTotalListener(UserModule userModule) {
        this.presenter = userModule;
    }

    @Override
    public void onTimeOut(Response netResponse) {
    }

    @Override
    public void onRespond(Response netResponse) {
        UserRefererListRes userRefererListRes = netResponse.getBody().userRefererListRes;
        this.presenter.userState.setValue("referrerTotal", userRefererListRes.total);
    }
}
