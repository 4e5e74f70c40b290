/*
 * Pull-to-refresh listener for the member list: pulling down reloads the album's members by the
 * activity's gid and passes the activity's refreshHandler for the reply.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class MemberPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final SoundAlbumMemberActivity activity;
  
  public MemberPullRefreshListener(SoundAlbumMemberActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    ModuleScopes.audioScope.get(GroupOperations.class).loadSoundMembers(SoundAlbumMemberActivity.getGid(activity),
        activity.refreshHandler);
  }

  /**
   * Pulling up does nothing; further members are requested by MemberListAdapter.loadMore instead.
   */
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    
  }
}
