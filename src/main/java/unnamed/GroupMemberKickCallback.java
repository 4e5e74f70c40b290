/*
 * Ends a member kick request: each outcome first dismisses the progress dialog on the item's
 * activity, then a timeout shows a network-problem toast and a successful result shows a
 * kick-success toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.group.view.GroupMemberListNormalItem;

public class GroupMemberKickCallback implements Request.ResponseCallback {
  final GroupMemberListNormalItem item;

  public GroupMemberKickCallback(GroupMemberListNormalItem item) {
    this.item = item;
  }

  @Override
  public void onTimeOut(Response res) {
    ((GActivity) item.getContext()).getDialogManager().dismissProgressDialog();
    ToastUtils.showToastRes(R.string.exception_net_problem);
  }

  @Override
  public void onRespond(Response res) {
    ((GActivity) item.getContext()).getDialogManager().dismissProgressDialog();
    // A response whose result is not success gets no message beyond the dismissed dialog.
    if (res.getBody().result.success) {
      ToastUtils.showToastRes(R.string.kicking_off_group_suc);
    }
  }
}
