/*
 * Handles taps on the like button in the image browser. If the consent view is already selected,
 * it only shows a toast. Otherwise it shows a progress dialog, sends the like and reports a
 * statistics event.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserImageBrowser;

public class LikePhotoClickListener implements View.OnClickListener{
    final UserImageBrowser browser;

    public LikePhotoClickListener(UserImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View view) {
           if (UserImageBrowser.getConsentView(browser).isSelected()) {
                ToastUtils.showToastRes(R.string.have_point_consent);
            } else {
                browser.getDialogManager().showProgressDialog(browser.getString(R.string.please_wait), false);
                // The image id comes from the adapter at the pager's current item, so the like
                // goes to the page shown at tap time. LikePhotoCallback closes the dialog.
                ModuleScopes.userScope.get(UserService.class)
                    .likeUserImage(Long.valueOf(UserImageBrowser.getUid(browser)), UserImageBrowser.getAdapter(browser).getImageAt(UserImageBrowser.getViewPager(browser).getCurrentItem()).imageId, new LikePhotoCallback(this));
                StatTracker.reportEvent(browser, AccountApi.getCurrentUid(), "like_user_photo");
            }
        }
}
