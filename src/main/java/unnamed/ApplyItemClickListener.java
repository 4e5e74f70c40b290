/*
 * Click listener that passes its stored message item to
 * GroupManagerApplyMessageItem.approveFromItem on every click, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.message.view.GroupManagerApplyMessageItem;

public class ApplyItemClickListener implements View.OnClickListener {
    public ApplyItemClickListener(GroupManagerApplyMessageItem item) {
        this.item = item ;
    }
    final GroupManagerApplyMessageItem item ;

    @Override
    public void onClick(View v) {
        GroupManagerApplyMessageItem.approveFromItem(item);
    }
}
