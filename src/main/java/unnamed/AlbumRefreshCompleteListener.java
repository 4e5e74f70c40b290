package unnamed;

import com.duowan.more.ui.user.UserAlbumnActivity;

public class AlbumRefreshCompleteListener
    implements ProtoRequest.ResponseListener
{

    final UserAlbumnActivity activity;

    public AlbumRefreshCompleteListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    @Override
    public void onTimeOut(ProtoResponse response)
    {
        // Response and timeout both end the pull-to-refresh indicator; the list view may be null,
        // so it is checked.
        if (UserAlbumnActivity.getListView(activity) != null)
        {
            UserAlbumnActivity.getListView(activity).onRefreshComplete();
        }
    }

    @Override
    public void onRespond(ProtoResponse response)
    {
        if (UserAlbumnActivity.getListView(activity) != null)
        {
            UserAlbumnActivity.getListView(activity).onRefreshComplete();
        }
    }
}
