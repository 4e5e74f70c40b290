/*
 * List adapter for a user's sound albums: it binds each JGroupInfo to a UserSoundAlbumListItem and
 * requests further pages by the activity's uid.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;
import com.duowan.more.ui.soundlist.view.UserSoundAlbumListItem;

public class UserAlbumAdapter extends BaseListAdapter<JGroupInfo> {
  final UserSoundAlbumActivity activity;

  public UserAlbumAdapter(UserSoundAlbumActivity activity2, Context context2,Class... classes) {
    super(context2, classes);
    activity = activity2;
  }

  @Override
  public boolean hasMore() {
    // More pages exist only when the list is non-empty and reports available. The cast requires
    // getDatas to return an KvoList.
    return getDataCount() != 0 && ((KvoList) getDatas()).hasMore();
  }

  @Override
  public void loadMore() {
    // Passes null as the reply handler, unlike pull-down refresh, which passes the activity's
    // refresh handler.
    ModuleScopes.audioScope.get(GroupOperations.class).loadMoreSoundAlbumList(UserSoundAlbumActivity.getUid(activity), null);
  }

  /**
   * Each row also gets its position and whether the shown user is the signed-in user, the same uid
   * comparison CreateAlbumClickListener2 makes.
   */
  @Override
  protected void bindNormalItem(View view/*UserSoundAlbumListItem*/, int position) {
    ((UserSoundAlbumListItem) view).update(position, getItem(position), UserSoundAlbumActivity.getUid(activity) == AccountApi.getCurrentUid());
  }
}
