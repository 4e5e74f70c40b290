/*
 * Click handler for a row of the family's bound groups. When the row has group info it opens that
 * group's chat, using the row's context as the Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyGroupListNormalItem;
import com.duowan.more.ui.group.GroupChatActivity;

/** A bound-group row opens the group's chat. */
public class FamilyGroupListNormalItemClickListener implements View.OnClickListener {

    final FamilyGroupListNormalItem item;

    public FamilyGroupListNormalItemClickListener(FamilyGroupListNormalItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (FamilyGroupListNormalItem.getInfo(item) != null) {
            // "enter_family_group" goes as the chat's third argument, where the bind slot's
            // content listener passes null for the same call.
            GroupChatActivity.goGroupChat((Activity) item.getContext(), FamilyGroupListNormalItem.getInfo(item).gid, "enter_family_group");
        }
    }
}
