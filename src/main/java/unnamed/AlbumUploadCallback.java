/*
 * Callback for one step of the album upload chain. It holds the finished URLs and the images still
 * pending, and the first pending entry is the one that was just uploaded.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserAlbumnActivity;

import java.util.List;

public class AlbumUploadCallback
    implements UploadTask.UploadCallback
{

    final UserAlbumnActivity activity;
    final List urls;
    final List pending;

    public AlbumUploadCallback(UserAlbumnActivity useralbumnactivity, List list, List list1)
    {
        super();
        activity = useralbumnactivity;
        urls = list;
        pending = list1;
    }

    @Override
    public void onResult(boolean flag, String s, String s1)
    {
        if (flag)
        {
            // On success the URL is added and the chain goes on with the rest. For example,
            // pending [a, b, c] becomes [b, c], and urls then holds a's URL.
            urls.add(MediaUrls.buildUrl(s1, s));
            UserAlbumnActivity.handleSelectedImages(activity, pending.subList(1, pending.size()), urls);
            return;
        } else
        {
            // A failed upload closes the progress dialog and stops, so the later images are never
            // uploaded.
            activity.getDialogManager().dismissProgressDialog();
            ToastUtils.showToastRes(R.string.exception_net_problem);
            return;
        }
    }
}
