/*
 * Handles the reply to a sort-order update made from the member screen.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;

public class SortOrderCallback implements Request.ResponseCallback {
  final SoundAlbumMemberActivity activity;
  
  public SortOrderCallback(SoundAlbumMemberActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onTimeOut(Response paramNetResponse) {
    // A timeout shows a network-problem toast and leaves the action dialog open.
    ToastUtils.showToastRes(R.string.exception_net_problem);
  }

  @Override
  public void onRespond(Response response) {
    if (response.getBody().result.success) {
      // The action dialog may not exist, so it is dismissed only when present.
      if (activity.mActionDialog != null)
        activity.mActionDialog.dismiss();
      ToastUtils.showToastRes(R.string.fix_success);

      // The cached sortorder is updated only if the reply carries one; a success without it still
      // shows the toast but leaves the cache unchanged.
      if (response.body != null && response.body.groupInfo != null && response.body.groupInfo.sortorder != null) {
        JGroupInfo.info(SoundAlbumMemberActivity.getGid(activity)).setValue("sortorder", response.body.groupInfo.sortorder);
      }
    }
  }
}
