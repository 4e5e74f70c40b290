/*
 * Handles the reply to creating a sound album from SoundCreateAlbumActivity.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.SoundCreateAlbumActivity;

public class CreateAlbumCallback implements Request.ResponseCallback {
  final SoundCreateAlbumActivity activity;
  
  public CreateAlbumCallback(SoundCreateAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onRespond(Response response) {
    // The progress dialog is dismissed before the result is checked, so it also closes when
    // creation fails.
    activity.getDialogManager().dismissProgressDialog();

    if (response.getBody().result.success) {
      ToastUtils.showToastRes(R.string.create_sound_list_success);
      // On success the gid from the reply opens the new album's screen, and the creation screen
      // finishes so it leaves the back stack.
      SoundAlbumActivity.gotoSoundAlbumActivity(activity, response.getBody().groupInfo.gid);
      activity.finish();
    }
  }

  @Override
  public void onTimeOut(Response response) {
    // A timeout also closes the progress dialog and then shows a timeout toast.
    activity.getDialogManager().dismissProgressDialog();
    ToastUtils.showToastRes(R.string.discovery_time_out);
  }
}
