package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.group.MyGroupListActivity;
import com.duowan.more.ui.group.view.MyGroupListItem;

/**
 * The groups of MyGroupListActivity: the first item class for ordinary groups (type 0), the second
 * for other group types.
 */
public class GroupAdapter extends BaseItemAdapter<JGroupInfo> {

    final MyGroupListActivity activity;

    public GroupAdapter(MyGroupListActivity activity, Context context, Class<?>... classes) {
        super(context, classes);
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).gtype == 0 ? 0 : 1;
    }

    @Override
    public void bindItem(View item, int position) {
        ((MyGroupListItem) item).update(getItem(position));
    }
}
