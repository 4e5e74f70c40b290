/*
 * On a successful upload, builds the media URL from the returned zone and key and hands it to the
 * activity to save. On failure, closes the activity's dialogs and shows a network error toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.family.FamilyInfoActivity;

/**
 * 上传回调，图片上传完成后，向业务服务器更新家族信息
 */
public class FamilyLogoUploadListener implements UploadTask.UploadCallback {

    final FamilyInfoActivity activity;

    public FamilyLogoUploadListener(FamilyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String key, String zone) {
        if (success) {
            String logoUrl = MediaUrls.buildUrl(zone, key);
            FamilyInfoActivity.saveLogoUrl(activity, logoUrl);
        } else {
            activity.getDialogManager().dismissAll();
            ToastUtils.showToastRes(R.string.exception_net_problem);
        }
    }

}
