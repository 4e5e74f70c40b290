package unnamed;

import com.duowan.more.ui.show.view.ShowMemberListItem;

/**
 * When run, calls ShowMemberListItem.bindClick for the member list item held.
 */
public class MemberListItemRunnable implements Runnable{

    final ShowMemberListItem item;

    public MemberListItemRunnable(ShowMemberListItem item) {

        this.item = item;
    }

    @Override
    public void run() {
        ShowMemberListItem.bindClick(item);
    }
}
