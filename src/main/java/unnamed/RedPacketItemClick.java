/*
 * Forwards a click on a red packet item to the item's listener, together with the item's info.
 * With no listener, the click is dropped.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.redpacket.view.RedPacketItem;

public class RedPacketItemClick implements View.OnClickListener {
    final RedPacketItem item;

    public RedPacketItemClick(RedPacketItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (RedPacketItem.getListener(item) != null) {
            RedPacketItem.getListener(item).onClick((RedPacketItem.getInfo(item)));
        }
    }
}
