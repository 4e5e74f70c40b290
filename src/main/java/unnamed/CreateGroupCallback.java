/*
 * Handles the reply to a group-creation request: both outcomes first dismiss all dialogs, then
 * success shows a toast and finishes the screen, while a timeout shows a network-problem toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.CreateGroupActivity;

public class CreateGroupCallback
  implements Request.ResponseCallback
{
  final CreateGroupActivity activity;

  public CreateGroupCallback(CreateGroupActivity paramCreateGroupActivity)
  {
    this.activity = paramCreateGroupActivity;
  }

  public void onRespond(Response paramResponse)
  {
    this.activity.getDialogManager().dismissAll();
    // A failed result leaves the screen open and shows no message.
    if (paramResponse.getBody().result.success)
    {
      ToastUtils.showToastRes(R.string.create_group_suc);
      this.activity.finish();
    }
  }

  public void onTimeOut(Response paramResponse)
  {
    this.activity.getDialogManager().dismissAll();
    ToastUtils.showToastRes(R.string.exception_net_problem);
  }
}
