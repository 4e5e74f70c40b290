/*
 * Endless-loading adapter of group members. Each row is a ShowMemberListItem updated with its
 * member and the view's click listener. Reaching the end sends requestShowAlbum for the view's
 * group with no callback.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.show.mode.ShowOnlineMembersView;
import com.duowan.more.ui.show.view.ShowMemberListItem;

public class ShowOnlineMembersViewAdapter extends EndlessLoadingAdapter<JGroupMember> {
	final ShowOnlineMembersView view;

	public ShowOnlineMembersViewAdapter(ShowOnlineMembersView view, Class ... samples) {
		super(samples);
		this.view = view;
	}
	@Override
	public void bindItem(View convertView, int position) {
		JGroupMember member = (JGroupMember) getItem(position);
		((ShowMemberListItem) convertView).update(member, ShowOnlineMembersView.getItemClickListener(view));
	}
	@Override
	public void loadMore() {
		ModuleScopes.showScope.get(ShowRemoteService.class).requestShowAlbum(view.mGid, null);
	}

}
