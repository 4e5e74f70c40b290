/*
 * Pull-to-refresh listener for the album's list view; pulling the list down reloads the user's
 * images through the activity.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.user.UserAlbumnActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class AlbumRefreshListener
    implements PullToRefreshBase.OnRefreshListener2<ListView>
{

    final UserAlbumnActivity activity;

    public AlbumRefreshListener(UserAlbumnActivity useralbumnactivity)
    {
        super();
        activity = useralbumnactivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
    {
        // The pull-to-refresh view passed in is not used; the reload depends on the activity
        // alone.
        UserAlbumnActivity.reloadImages(activity);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
    {
    }
}
