/*
 * Continues family creation once the portrait upload ends. On success it builds the media URL from
 * the two returned strings and starts group creation with the stored key. On failure it dismisses
 * the progress dialog and shows a network-problem toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.family.CreateFamilyActivity;

public class FamilyCreateResultListener implements UploadTask.UploadCallback {
    final CreateFamilyActivity activity;
    final String key;

    public FamilyCreateResultListener(CreateFamilyActivity createFamilyActivity, String str) {
        this.activity = createFamilyActivity;
        this.key = str;
    }

    @Override
    public void onResult(boolean z, String str, String str2) {
        if (z) {
            // buildUrl receives the two strings in the reverse of the order that onResult gets
            // them.
            CreateFamilyActivity.startCreateGroup(this.activity, this.key, MediaUrls.buildUrl(str2, str));
            return;
        }
        this.activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
