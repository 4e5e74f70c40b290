/*
 * Handles choices from the member screen's action dialog by sending the album's sort order to the
 * server.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;

import protocol.GroupInfo;

public class MemberActionDialogListener implements CommonActionDialog.OnActionClickListener {
  final SoundAlbumMemberActivity activity;
  
  public MemberActionDialogListener(SoundAlbumMemberActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClicked(CommonActionDialog.ActionItem item, Object extra) {
    // Action id 20 sends sortorder 1 and id 21 sends sortorder 0, each in a GroupInfo that holds
    // only the gid; any other id does nothing.
    switch (item.id) {
      case 20:
        GroupInfo groupInfo = GroupInfo.newBuilder().gid(SoundAlbumMemberActivity.getGid(activity)).sortorder(1).build();
        // The reply goes to the handler obtained from the activity, so any change to the local
        // group record happens there, not here.
        ModuleScopes.groupScope.get(GroupService.class).updateGroup(groupInfo, SoundAlbumMemberActivity.getSuggestHandler(activity));
        break;
      case 21:
        groupInfo = GroupInfo.newBuilder().gid(SoundAlbumMemberActivity.getGid(activity)).sortorder(0).build();
        ModuleScopes.groupScope.get(GroupService.class).updateGroup(groupInfo, SoundAlbumMemberActivity.getSuggestHandler(activity));
        break;
    }
  }
}
