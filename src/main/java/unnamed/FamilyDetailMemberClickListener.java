/*
 * Opens the bottom action sheet for a family member row's member, keyed by the member's uid and
 * group id.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.family.FamilyDetailMemberItemBottomDialog;
import com.duowan.more.ui.family.view.FamilyDetailMemberNormalItem;

/** A member row opens the member's action sheet; a row without its member does nothing. */
public class FamilyDetailMemberClickListener implements View.OnClickListener {

    final FamilyDetailMemberNormalItem item;

    public FamilyDetailMemberClickListener(FamilyDetailMemberNormalItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        JGroupMember member = FamilyDetailMemberNormalItem.getGroupMember(item);
        if (member != null) {
            // The cast needs the row to sit in a GFragmentActivity; any other host context throws
            // ClassCastException.
            new FamilyDetailMemberItemBottomDialog((GFragmentActivity) item.getContext(), member.uid, member.gid).show();
        }
    }
}
