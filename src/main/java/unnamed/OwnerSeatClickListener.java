/*
 * Handles taps on the host's seat. While the show is running it opens the member menu for the
 * owner; otherwise it toasts that the owner is absent.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;

//主播头像点击事件
class OwnerSeatClickListener implements View.OnClickListener {
    final ShowMainController controller;

    OwnerSeatClickListener(ShowMainController acontroller) {
        controller = acontroller;
    }

    @Override
    public void onClick(View arg0) {
        if (controller.showData.info.isShowing()) {
            // When the owner taps their own seat, showGuestMenu shows nothing.
            controller.showGuestMenu(controller.showData.info.ownerid);
        } else
            ToastUtils.showToastRes(R.string.owner_is_not_here);
    }
}
