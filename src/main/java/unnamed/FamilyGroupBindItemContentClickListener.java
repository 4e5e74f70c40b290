/*
 * Click handler for a group bind slot's content. It reads the slot's group info at click time and,
 * when a group is set, opens the chat for its gid; an empty slot ignores the click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyGroupBindItem;
import com.duowan.more.ui.group.GroupChatActivity;

/** The chosen group, when tapped, opens its chat. */
public class FamilyGroupBindItemContentClickListener implements View.OnClickListener {

    final FamilyGroupBindItem item;

    public FamilyGroupBindItemContentClickListener(FamilyGroupBindItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (FamilyGroupBindItem.getInfo(item) != null) {
            // Null goes as the third argument here, where the bound-group list row passes
            // "enter_family_group". The context cast needs the slot to live inside an Activity.
            GroupChatActivity.goGroupChat((Activity) item.getContext(), FamilyGroupBindItem.getInfo(item).gid, null);
        }
    }
}
