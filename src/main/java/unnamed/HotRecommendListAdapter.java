/*
 * Endless-scrolling adapter for the hot recommend activity that binds each JGroupInfo to a
 * MainSoundListHotListItem row and hands load-more requests back to the activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.HotRecommendSoundListActivity;
import com.duowan.more.ui.soundlist.MainSoundListHotListItem;

public class HotRecommendListAdapter extends EndlessItemAdapter<JGroupInfo> {

	final HotRecommendSoundListActivity activity;
	
	public HotRecommendListAdapter(HotRecommendSoundListActivity activity, Context context, Class<?>... itemViewClasses) {
		super(context, itemViewClasses);
		this.activity = activity;
	}

	/**
	 * An empty list never reports more pages; otherwise the data must be a KvoList, whose own
	 * hasMore decides.
	 */
	@Override
	public boolean hasMore() {
		return this.getDataCount() == 0 ? false : ((KvoList) getDatas()).hasMore();
	}

	@Override
	public void loadMore() {
		HotRecommendSoundListActivity.clearHotList(activity);
	}

	/**
	 * The row view must be a MainSoundListHotListItem.
	 */
	@Override
	protected void bindNormalItem(View convertView, int position) {
		MainSoundListHotListItem item = (MainSoundListHotListItem) convertView;
		JGroupInfo item2 = getItem(position);
		item.update(position, item2);
	}
}
