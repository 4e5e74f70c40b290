/*
 * Handles the reply to a commend request. Success notifies the menu view; a failed result or a
 * timeout reports the problem and makes the commend button clickable again.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.photo.CommendView2;
import com.duowan.more.ui.show.photo.PhotoShowMenuView;

public class MenuRequestCallback implements Request.ResponseCallback {

    final PhotoShowMenuView menuView;

    public MenuRequestCallback(PhotoShowMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onRespond(Response response) {
        // On success the button is not made clickable here; only the failure and timeout paths do
        // that.
        if (response.getBody().result.success) {
            PhotoShowMenuView.accessOnCommendSent(this.menuView);
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
            ((CommendView2) PhotoShowMenuView.accessBtnCommend(this.menuView).getView()).setClickable(true);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.request_timeout);
        ((CommendView2) PhotoShowMenuView.accessBtnCommend(menuView).getView()).setClickable(true);
    }
}
