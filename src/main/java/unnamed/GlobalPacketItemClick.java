/*
 * Tapping a global packet item opens the profile of the user whose uid is in the item's info, and
 * the tap is ignored while there is no info. The item's context is cast to Activity, so the item
 * must be hosted by one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.redpacket.view.GlobalShowPacketListItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class GlobalPacketItemClick implements View.OnClickListener {
    final GlobalShowPacketListItem item;

    public GlobalPacketItemClick(GlobalShowPacketListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (GlobalShowPacketListItem.getInfo(item) != null) {
            UserInfoActivity.goUserInfo(((Activity) item.getContext()), GlobalShowPacketListItem.getInfo(item).uid);
        }
    }
}
