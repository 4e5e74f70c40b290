/*
 * Response callback that ends the album list's pull-to-refresh state once a request finishes,
 * whether the server answered or the request timed out. The response content is not read.
 */
package unnamed;

import com.duowan.more.ui.user.UserAlbumnActivity;

public class AlbumRefreshCompleteListener
    implements Request.ResponseCallback
{

    final UserAlbumnActivity activity;

    public AlbumRefreshCompleteListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    @Override
    public void onTimeOut(Response response)
    {
        // The list view is fetched from the activity on each call and may be null, so both paths
        // check it before ending the refresh.
        if (UserAlbumnActivity.getListView(activity) != null)
        {
            UserAlbumnActivity.getListView(activity).onRefreshComplete();
        }
    }

    @Override
    public void onRespond(Response response)
    {
        if (UserAlbumnActivity.getListView(activity) != null)
        {
            UserAlbumnActivity.getListView(activity).onRefreshComplete();
        }
    }
}
