/*
 * Click listener for the member screen that opens its action dialog through the static
 * showActionDialog helper.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;

public class MemberMenuClickListener implements View.OnClickListener {
  final SoundAlbumMemberActivity activity;
  
  public MemberMenuClickListener(SoundAlbumMemberActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClick(View view) {
    SoundAlbumMemberActivity.showActionDialog(activity);
  }
}
