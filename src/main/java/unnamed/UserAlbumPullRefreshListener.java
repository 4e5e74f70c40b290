/*
 * Pull-to-refresh listener for the user album list: pulling down reloads the albums for the
 * activity's uid through the group operations and passes the activity's refresh handler for the
 * reply.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class UserAlbumPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final UserSoundAlbumActivity activity;
  
  public UserAlbumPullRefreshListener(UserSoundAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> paramPullToRefreshBase) {
    ModuleScopes.audioScope.get(GroupOperations.class).loadSoundAlbumList(UserSoundAlbumActivity.getUid(activity), UserSoundAlbumActivity.getRefreshHandler(activity));
  }

  /**
   * Pulling up does nothing; later pages come from UserAlbumAdapter.loadMore.
   */
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> paramPullToRefreshBase) {
    
  }
}
