/*
 * Binds one group member to its list item under three keys: the member record, then that user's
 * info and active data, both looked up by the member's uid.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.group.view.GroupMemberListNormalItem;

public class GroupMemberDataRunnable implements Runnable {
  final GroupMemberListNormalItem item;
  final JGroupMember member;

  public GroupMemberDataRunnable(GroupMemberListNormalItem item, JGroupMember member) {
    this.item = item;
    this.member = member;
  }

  @Override
  public void run() {
    GroupMemberListNormalItem.getBinder(item).bind("member", member);
    // Both lookups dereference member.uid, so a null member throws here after the "member" binding
    // has already been made.
    GroupMemberListNormalItem.getBinder(item).bind("userinfo", JUserInfo.info(member.uid));
    GroupMemberListNormalItem.getBinder(item).bind("activedata", JUserActiveData.info(member.uid));
  }

}
