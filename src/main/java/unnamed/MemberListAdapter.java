/*
 * List adapter for an album's members: it binds each member to a SoundMemberListItemView and pages
 * in more members through the group operations. Paging state is looked up in the audio data store
 * by the activity's gid.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;
import com.duowan.more.ui.soundlist.view.SoundMemberListItemView;

import java.util.ArrayList;

public class MemberListAdapter extends BaseListAdapter<ArrayList<JGroupMember>> {
  final SoundAlbumMemberActivity activity;
  
  public MemberListAdapter(SoundAlbumMemberActivity activity2, Context context, Class ... cls) {
    super(context, cls);
    activity = activity2;
  }

  @Override
  protected void bindNormalItem(View view, int position) {
    ((SoundMemberListItemView)view).update(getItem(position));
  }

  @Override
  public boolean hasMore() {
    // The store maps a gid to a KvoList of members and may hold no entry for this gid yet.
    KvoList<JUserInfo> soundMember = DataModules.audioData.get(SoundDataStore.class).soundMembers.get(SoundAlbumMemberActivity.getGid(activity));
    // An empty adapter or a missing list reports false; otherwise the list's own hasMore decides.
    return getDataCount() != 0 && soundMember != null && soundMember.hasMore();
  }

  @Override
  public void loadMore() {
    // Replies go to the activity's refreshHandler, the same handler that pull-down refresh passes.
    ModuleScopes.audioScope.get(GroupOperations.class).loadMoreSoundMembers(SoundAlbumMemberActivity.getGid(activity), activity.refreshHandler);
  }
}
