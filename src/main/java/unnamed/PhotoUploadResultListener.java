/*
 * Callback for one file of a chained photo upload. A success adds the URL built from the two
 * strings to the results. It then gives the activity the paths without their first entry, so
 * [a,b,c] becomes [b,c] and files go one at a time. A failure ends the chain, closes the dialog
 * and shows a network toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoActivity;

import java.util.List;

public class PhotoUploadResultListener implements UploadTask.UploadCallback{

    final UserInfoActivity activity;
    final List paths;
    final List results;

    public PhotoUploadResultListener(UserInfoActivity activity, List list, List list1) {
        this.activity = activity;
        // The constructor takes the results list before the paths list.
        results = list;
        paths = list1;
    }

    @Override
    public void onResult(boolean success, String s, String s1) {
        if(success) {
            results.add(MediaUrls.buildUrl(s1, s));
            // continue with the remaining paths
            UserInfoActivity.uploadImages(activity, paths.subList(1, paths.size()), results);
        } else {
            activity.getDialogManager().dismissProgressDialog();
            ToastUtils.showToastRes(R.string.exception_net_problem);
        }
    }
}
