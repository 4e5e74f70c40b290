package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserAlbumnActivity;

public class AlbumUploadResponseListener
    implements ProtoRequest.ResponseListener
{

    final UserAlbumnActivity activity;

    public AlbumUploadResponseListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    @Override
    public void onTimeOut(ProtoResponse response)
    {
        // Timeout reports a network problem.
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(ProtoResponse response)
    {
        activity.getDialogManager().dismissProgressDialog();
        // Loading is always dismissed first; failure shows no message, only success gives a toast.
        if (response.getPayload().result.success)
        {
            ToastUtils.showToastRes(R.string.upload_success);
            return;
        } else
        {
            return;
        }
    }
}
