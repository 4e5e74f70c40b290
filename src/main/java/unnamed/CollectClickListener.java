/*
 * Toggles whether the album shown in the header is collected: a collected album is left through
 * the group service, otherwise a join request is sent through the group operations.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.view.SoundAlbumHeaderView;

public class CollectClickListener implements View.OnClickListener {
  final SoundAlbumHeaderView view;
  
  public CollectClickListener(SoundAlbumHeaderView view2) {
    view = view2;
  }

  @Override
  public void onClick(View clicked) {
    if (view.isCollected) {
      // Both callbacks receive this listener, which is how they reach the header view and its
      // group info.
      ModuleScopes.groupScope.get(GroupService.class).quitGroup(view.mInfo.gid, new GroupQuitCallback(this));
    } else {
      ModuleScopes.audioScope.get(GroupOperations.class).applyToGroup(view.mInfo.gid, new GroupJoinCallback(this));
    }
  }
}
