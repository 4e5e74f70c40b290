/*
 * Endless adapter for the newest-sounds page that shows ChatMessage items in SoundListItemView
 * rows and asks the group-message store for more when the list nears its end.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.soundlist.view.SoundListItemView;

class OfficialSoundListAdapter extends EndlessItemAdapter<ChatMessage> {

	final OfficialSoundListFragment fragment;

	OfficialSoundListAdapter(OfficialSoundListFragment fragment, Context context, Class... itemViewClasses) {
		super(context, itemViewClasses);
		this.fragment = fragment;
	}

	@Override
	public boolean hasMore() {
		// An empty list reports no further pages; otherwise the data must be a KvoList.
		return this.getDataCount() == 0 ? false : ((KvoList) getDatas()).hasMore();
	}

	@Override
	public void loadMore() {
		// No callback is passed, so the adapter is not told directly when loading finishes.
		ModuleScopes.groupMessageScope.get(MessageStore.class).loadPending(null);
	}

	@Override
	protected void bindNormalItem(View convertView, int position) {
		((SoundListItemView) convertView).update(getItem(position), null);
	}
}
