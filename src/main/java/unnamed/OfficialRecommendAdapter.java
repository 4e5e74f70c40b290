/*
 * Endless-scrolling adapter for the official recommend activity that binds each JGroupInfo to a
 * MainSoundListHotListItem row and passes load-more requests to the activity's static
 * clearOfficialList.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.MainSoundListHotListItem;
import com.duowan.more.ui.soundlist.OfficialRecommendSoundListActivity;

public class OfficialRecommendAdapter extends EndlessItemAdapter<JGroupInfo> {

	final OfficialRecommendSoundListActivity activity;
	
	public OfficialRecommendAdapter(OfficialRecommendSoundListActivity activity, Context context, Class... itemViewClasses) {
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
		OfficialRecommendSoundListActivity.clearOfficialList(activity);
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
