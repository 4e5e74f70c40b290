/*
 * Closes every dialog open in the hosting screen when the mall item's dismiss control is clicked.
 * The item's context must be a GFragmentActivity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.user.view.MallItemView;

public class MallItemDismissClickListener implements View.OnClickListener {
    final MallItemView itemView;

    public MallItemDismissClickListener(MallItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        ((GFragmentActivity)this.itemView.getContext()).getDialogManager().dismissAll();
    }
}
