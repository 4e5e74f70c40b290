/*
 * Starts a chained photo upload when pictures are picked. An empty selection does nothing.
 * Otherwise it shows a progress dialog and passes all paths to the activity with an empty results
 * list sized to the selection. It then reports a statistics event.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoUploadSelectListener implements PictureSelectorFragment.PictureSelectedListener{
    final UserInfoActivity activity;

    public PhotoUploadSelectListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> list) {
        if(!list.isEmpty()) {
            activity.getDialogManager().showProgressDialog(activity.getString(R.string.uploading_please_wait), false);
            UserInfoActivity.uploadImages(activity, list, new ArrayList(list.size()));
            StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "upload_user_photo");
        }
    }
}
