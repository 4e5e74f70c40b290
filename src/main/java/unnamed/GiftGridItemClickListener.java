/*
 * Opens the gift list screen for the user shown in a profile gift grid cell.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.user.UserGiftListActivity;
import com.duowan.more.ui.user.view.UserInfoGiftGridItem;

public class GiftGridItemClickListener implements View.OnClickListener {
    final UserInfoGiftGridItem item;

    public GiftGridItemClickListener(UserInfoGiftGridItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Passes the uid held by the grid item. The item's context must be an Activity for the
        // cast.
        UserGiftListActivity.gotoUserGiftListActivity((Activity)this.item.getContext(), UserInfoGiftGridItem.getUid(this.item));
    }

}
