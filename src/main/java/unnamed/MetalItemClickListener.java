package unnamed;

import android.view.View;

import com.duowan.more.ui.user.view.UserInfoMetalItemView;

/**
 * Forwards a click on a profile honor item to the item's own listener, passing the item's mHoner
 * rather than the clicked view.
 */
public class MetalItemClickListener implements View.OnClickListener {
    final UserInfoMetalItemView itemView;

    public MetalItemClickListener(UserInfoMetalItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // itemView.mListener must be set before the first click arrives.
        itemView.mListener.onClick(itemView.mHoner);
    }

}
