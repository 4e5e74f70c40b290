/*
 * Stores a user's honor list after a honor-list request. A successful, non-empty result is copied
 * into a new list and set as the honerList value of that user's gift info.
 */
package unnamed;

import java.util.ArrayList;

import protocol.UserHonorListRes;

class HonorListListener implements Request.ResponseCallback {
    final UserModule presenter;
    final long userId;

    HonorListListener(UserModule userModule, long userId) {
        this.presenter = userModule;
        this.userId = userId;
    }

    @Override
    public void onTimeOut(Response netResponse) {
    }

    @Override
    public void onRespond(Response netResponse) {
        if (netResponse.getBody().result.success) {
            UserHonorListRes userHonorListRes = netResponse.getBody().userHonorListRes;
            // An empty list leaves any previously stored list in place rather than clearing it.
            if (!userHonorListRes.honors.isEmpty()) {
                UserWalletData.UserGiftInfo userGiftInfo = UserWalletData.UserGiftInfo.getUserGiftInfo(this.userId);
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(userHonorListRes.honors);
                userGiftInfo.setValue("honerList", arrayList);
            }
        }
    }
}
