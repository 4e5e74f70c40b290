/*
 * Rank list adapter whose sponsor or recipient mode comes from the view. It shows at most 20 rows,
 * never offers endless loading, and loadMore sends a request that depends on the mode.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.redpacket.view.RedPacketRankListItem;
import com.duowan.more.ui.redpacket.view.RedpacketRankListView;

public class RedpacketRankAdapter extends EndlessItemAdapter<RedPacketRecordItem> {

	final RedpacketRankListView rankView;

    public RedpacketRankAdapter(RedpacketRankListView rankView, Context context, Class<?>... itemClasses) {
        super(context, itemClasses);
        this.rankView = rankView;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public int getDataCount() {
        // Caps the row count at 20. For example, 35 items show 20 rows, while 8 items show 8.
        return Math.min(20, super.getDataCount());
    }

	@Override
    public void loadMore() {
        if (RedpacketRankListView.isSponsor(rankView)) {
            ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestRedPacketStatus(null);
        } else {
            ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestGiftList(null);
        }
    }

	@Override
    protected void bindNormalItem(View view,int position) {
        RedPacketRankListItem item = (RedPacketRankListItem)view;
        // Each row gets the mode flag and its position as well as its record.
        item.update(RedpacketRankListView.isSponsor(rankView),position,getItem(position));
    }
}
