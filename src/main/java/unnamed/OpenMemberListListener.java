/*
 * Click listener on the sound album screen that opens the member list for the same album, passing
 * the album activity's gid to SoundAlbumMemberActivity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;

public class OpenMemberListListener implements View.OnClickListener {
  final SoundAlbumActivity activity;
  
  public OpenMemberListListener(SoundAlbumActivity activity2) {
    activity = activity2;
  }
  /**
   * 点击进入群成员列表
   */
  @Override
  public void onClick(View view) {
    SoundAlbumMemberActivity.gotoSoundAlbumMemberActivity(activity, SoundAlbumActivity.getGid(activity));
  }
}
