/*
 * Click listener on the user album list that opens the album creation screen.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundCreateAlbumActivity;
import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;

public class CreateAlbumClickListener2 implements View.OnClickListener {
  final UserSoundAlbumActivity activity;
  
  public CreateAlbumClickListener2(UserSoundAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClick(View view) {
    // Proceeds only when the listed user's uid equals the signed-in uid; on another user's album
    // list the click does nothing.
    if (UserSoundAlbumActivity.getUid(activity) == AccountApi.getCurrentUid())
      ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, SoundCreateAlbumActivity.class));
  }
}
