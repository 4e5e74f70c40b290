/*
 * Handles the server's answer to an album upload by closing the progress dialog. It then shows a
 * success toast, or a network error toast on timeout.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserAlbumnActivity;

public class AlbumUploadResponseListener
    implements Request.ResponseCallback
{

    final UserAlbumnActivity activity;

    public AlbumUploadResponseListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    @Override
    public void onTimeOut(Response response)
    {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response)
    {
        activity.getDialogManager().dismissProgressDialog();
        // A failed result only closes the dialog and shows no message.
        if (response.getBody().result.success)
        {
            ToastUtils.showToastRes(R.string.upload_success);
            return;
        } else
        {
            return;
        }
    }
}
