/*
 * Ends the member list's pull-to-refresh state when a member request replies or times out.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;

public class MemberRefreshCallback implements Request.ResponseCallback {
  final SoundAlbumMemberActivity activity;
  
  public MemberRefreshCallback(SoundAlbumMemberActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onRespond(Response paramNetResponse) {
    // Runs whatever the reply's result is, so the refresh indicator stops even on failure.
    activity.mListView.onRefreshComplete();
  }

  @Override
  public void onTimeOut(Response paramNetResponse) {
    // A timeout also shows a toast before completing the refresh.
    ToastUtils.showToastRes(R.string.discovery_time_out);
    activity.mListView.onRefreshComplete();
  }
}
