/*
 * Continues group creation after the portrait upload ends, carrying the name and avatar path given
 * at construction; on failure it closes every dialog and shows a network-problem toast instead.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.CreateGroupActivity;

public class CreateGroupResultListener
  implements UploadTask.UploadCallback
{
  final CreateGroupActivity activity;
  final String name;
  final String avatarPath;

  public CreateGroupResultListener(CreateGroupActivity paramCreateGroupActivity, String paramString1, String paramString2)
  {
    this.activity = paramCreateGroupActivity;
    this.name = paramString1;
    this.avatarPath = paramString2;
  }

  /**
   * On success, creation continues with the uploaded image URL.
   */
  public void onResult(boolean paramBoolean, String paramString1, String paramString2)
  {
    if (paramBoolean)
    {
      // The URL is built from the second and then the first callback string, the reverse of their
      // order in the callback.
      CreateGroupActivity.invokeCreateGroup(this.activity, this.name, this.avatarPath, MediaUrls.buildUrl(paramString2, paramString1));
      return;
    }
    this.activity.getDialogManager().dismissAll();
    ToastUtils.showToastRes(R.string.exception_net_problem);
  }
}
