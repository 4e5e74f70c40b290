/*
 * List adapter for the red packet top view. Each row must be a GlobalShowPacketListItem and is
 * updated with the ShowRedPacketInfoItem at its position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.redpacket.view.GlobalShowPacketListItem;
import com.duowan.more.ui.redpacket.view.RedPacketTopView;

public class RedPacketTopAdapter extends BaseItemAdapter<ShowRedPacketInfoItem> {
	final RedPacketTopView topView;

    public RedPacketTopAdapter(RedPacketTopView topView, Context context, Class<?>... itemClasses) {
        super(context, itemClasses);
        this.topView = topView;
    }

	@Override
    public void bindItem(View view,int position) {
        ((GlobalShowPacketListItem) view).update(getItem(position));
    }
	
}
