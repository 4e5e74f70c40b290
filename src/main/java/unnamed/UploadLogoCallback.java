/*
 * Receives the result of uploading a group logo. On success it builds the media URL from key and
 * prefix and hands it to GroupInfoActivity.sendLogoUrl. On failure it closes the activity's
 * dialogs and toasts a network problem.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.GroupInfoActivity;

/** After the logo upload the group is modified with the logo's address. */
public class UploadLogoCallback implements UploadTask.UploadCallback {
    final GroupInfoActivity activity;

    public UploadLogoCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String prefix, String key) {
        if (success) {
            GroupInfoActivity.sendLogoUrl(activity, MediaUrls.buildUrl(key, prefix));
        } else {
            activity.getDialogManager().dismissAll();
            ToastUtils.showToastRes(R.string.exception_net_problem);
        }
    }
}
