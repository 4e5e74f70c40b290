/*
 * Refresh listener for the album screen that requests the album's song messages by gid;
 * RefreshCallback2 ends the refresh when the reply or a timeout arrives.
 */
package unnamed;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class RefreshListener3 implements RefreshListener {
  final SoundAlbumActivity activity;
  
  public RefreshListener3(SoundAlbumActivity activity2) {
    activity = activity2;
  }

  /**
   * 下拉刷新语音内容
   */
  @Override
  public void onRefresh() {
    ModuleScopes.audioScope.get(GroupOperations.class).requestSongMessages(SoundAlbumActivity.getGid(activity),
        new RefreshCallback2(this));
  }
}
