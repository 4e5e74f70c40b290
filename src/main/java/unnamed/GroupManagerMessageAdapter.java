/*
 * Endless list adapter for group manager messages. It reads stored messages back to front, asks
 * the group apply API for older ones on demand, and picks each row's type from the message's
 * operation and the type of its group.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.ui.message.GroupManagerMessageListActivity;
import com.duowan.more.ui.message.view.GroupManagerMessageListItem;

public class GroupManagerMessageAdapter extends EndlessItemAdapter {
    final GroupManagerMessageListActivity activity;

    public GroupManagerMessageAdapter(GroupManagerMessageListActivity groupManagerMessageListActivity, Context context, Class... classes) {
        super(context, classes);
        this.activity = groupManagerMessageListActivity;
    }

    @Override
    public Object getItemData(int i) {
        return getMessageAt(i);
    }

    @Override
    public boolean hasMore() {
        // No more items are offered when the list is empty, or when the last displayed item
        // (stored index 0) has version 1; with three items, getMessageAt(2) reads stored index 0.
        return getDataCount() != 0 && getMessageAt(getDataCount() - 1).version != 1L;
    }

    @Override
    public void loadMore() {
        ModuleScopes.groupManagerScope.get(GroupApplyApi.class).loadOlder();
    }

    @Override
    protected void bindNormalItem(View view, int i) {
        GroupManagerMessageListItem mListItem = (GroupManagerMessageListItem) view;
        JGroupManagerMsg mGroupManagerMsg = (JGroupManagerMsg) getItem(i);
        mListItem.update(mGroupManagerMsg);
    }

    // Items are shown in reverse order of storage
    public JGroupManagerMsg getMessageAt(int i) {
        // With five stored items, position 0 reads stored index 4 and position 4 reads index 0.
        return (JGroupManagerMsg) super.getItemData(getDataCount() - i - 1);
    }

    @Override
    public int getItemType(int i) {
        JGroupManagerMsg message = (JGroupManagerMsg) getItem(i);
        JGroupInfo mGroupInfo = JGroupInfo.info(message.gid);
        // Only groups of gtype 0 or 5 map optype to a type: 1 gives 0, 3 gives 1 and 4 gives 2.
        // Any other optype, and every other group, gives 3.
        if (mGroupInfo.gtype == 0 || mGroupInfo.gtype == 5) {
            switch (message.optype) {
                case 1:
                    return 0;
                case 3:
                    return 1;
                case 4:
                    return 2;
                default:
                    return 3;
            }
        } else {
            return 3;
        }
    }
}
