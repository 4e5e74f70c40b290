/*
 * Endless adapter for a user's group list: rows are bound with the viewed uid and their group, row
 * type splits on gtype, and reaching the end asks the group-list API to fetch more for that uid.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.group.UserGroupListActivity;
import com.duowan.more.ui.group.view.UserGroupListItem;

public class UserGroupListAdapter extends EndlessItemAdapter<JGroupInfo> {
  final UserGroupListActivity activity;

  public UserGroupListAdapter(UserGroupListActivity activity, Context context, Class<?>... types) {
    super(context, types);
    this.activity = activity;
  }

  @Override
  public boolean hasMore() {
    // An empty list reports no more, and the short-circuit also skips the cast of the data to
    // KvoList.
    return getDataCount() != 0 && ((KvoList) getDatas()).hasMore();
  }

  @Override
  public void loadMore() {
    ModuleScopes.groupListScope.get(GroupListApi.class).fetchMembers(UserGroupListActivity.getUid(activity), null);
  }

  @Override
  protected void bindNormalItem(View itemView, int position) {
    ((UserGroupListItem)itemView).update(UserGroupListActivity.getUid(activity), getItem(position));
  }

  @Override
  public int getItemType(int position) {
    // Type 0 for gtype 0 and 1 for any other value, e.g. gtype 3 gives type 1.
    return getItem(position).gtype == 0 ? 0 : 1;
  }

}
