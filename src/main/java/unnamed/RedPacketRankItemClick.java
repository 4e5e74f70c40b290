/*
 * Opens the profile of the user in the rank item's record, and ignores clicks while no record is
 * set. The item's context is cast to Activity, so it must be one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.redpacket.view.RedPacketRankListItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class RedPacketRankItemClick implements View.OnClickListener {
    final RedPacketRankListItem item;

    public RedPacketRankItemClick(RedPacketRankListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (RedPacketRankListItem.getRecord(item) != null) {
            UserInfoActivity.goUserInfo(((Activity) item.getContext()), RedPacketRankListItem.getRecord(item).uid);
        }
    }
}
