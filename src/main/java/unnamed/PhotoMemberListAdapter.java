/*
 * List adapter of group members for the photo show member list; each row view must be a
 * ShowMemberListItem.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.show.PhotoShowMemberListActivity;
import com.duowan.more.ui.show.view.ShowMemberListItem;

public class PhotoMemberListAdapter extends BaseListAdapter<JGroupMember> {
    final PhotoShowMemberListActivity activity;

    public PhotoMemberListAdapter(PhotoShowMemberListActivity activity, Context ctx, Class... kvoAttributes) {
        super(ctx, kvoAttributes);
        this.activity = activity;
    }

    /**
     * Each row gets the member at its position and the activity's item click listener, every time
     * it is bound.
     */
    @Override
    public void bindItem(View view, int position) {
        ((ShowMemberListItem) view).update(getItem(position), PhotoShowMemberListActivity.getItemClickListener(activity));
    }
}
