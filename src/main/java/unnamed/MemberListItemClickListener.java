package unnamed;

import android.view.View;

import com.duowan.more.ui.show.view.ShowMemberListItem;

/**
 * Passes a click on a member list item to the item's listener with the item's member; without a
 * listener the click is ignored.
 */
public class MemberListItemClickListener implements View.OnClickListener{
    final ShowMemberListItem item;

    public MemberListItemClickListener(ShowMemberListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (ShowMemberListItem.getListener(item) != null) {
            ShowMemberListItem.getListener(item).onClick(ShowMemberListItem.getMember(item));
        }
    }
}
