/*
 * Starts the purchase flow for the mall item view this listener belongs to, by calling
 * MallItemView.startBuy.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.view.MallItemView;

public class MallItemClickListener implements View.OnClickListener {
    final MallItemView itemView;

    public MallItemClickListener(MallItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        MallItemView.startBuy(this.itemView);
    }
}
