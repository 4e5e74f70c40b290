/*
 * Handles clicks on a group-manager kick message row. It looks up the group named by the message's
 * gid and opens either the family detail page or the group info page, depending on the group's
 * gtype.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.group.GroupInfoActivity;
import com.duowan.more.ui.message.view.GroupManagerKickMessageItem;

public class KickMessageItemClickListener implements View.OnClickListener {
    final GroupManagerKickMessageItem that;
    public KickMessageItemClickListener(GroupManagerKickMessageItem self) {
        this.that = self;
    }

    @Override
    public void onClick(View v) {
        // A row with no message ignores the click.
        if (GroupManagerKickMessageItem.getMessage(that) != null) {
            // gtype 5 groups open the family detail page
            if (JGroupInfo.info(GroupManagerKickMessageItem.getMessage(that).gid).gtype == 5) {
                FamilyDetailActivity.goFamilyDetail((Activity) that.getContext(), GroupManagerKickMessageItem.getMessage(that).gid, 0);
            } else {
                // Every gtype other than 5 opens the group info page for the same gid.
                GroupInfoActivity.goGroupInfo((Activity) that.getContext(), GroupManagerKickMessageItem.getMessage(that).gid);
            }
        }
    }
}
