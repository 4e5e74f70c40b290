package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.group.GroupMemberListActivity;
import com.duowan.more.ui.group.view.GroupMemberListItem;

/**
 * The members of GroupMemberListActivity; reaching the end of the list loads the next page.
 */
public class MemberAdapter extends EndlessItemAdapter<JGroupMember> {

    final GroupMemberListActivity activity;

    public MemberAdapter(GroupMemberListActivity activity, Context context, Class<?>... classes) {
        super(context, classes);
        this.activity = activity;
    }

    @Override
    public boolean hasMore() {
        return getDataCount() != 0 && getDatas() instanceof KvoList && ((KvoList) getDatas()).hasMore();
    }

    @Override
    public void loadMore() {
        GroupMemberListActivity.loadMoreMembers(activity);
    }

    @Override
    protected void bindNormalItem(View itemView, int position) {
        ((GroupMemberListItem) itemView).update(getItem(position));
    }
}
