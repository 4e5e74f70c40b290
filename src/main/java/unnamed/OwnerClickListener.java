/*
 * Click listener on the member screen that opens the album owner's profile.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.SoundAlbumMemberActivity;
import com.duowan.more.ui.user.UserInfoActivity;

public class OwnerClickListener implements View.OnClickListener {
  final SoundAlbumMemberActivity activity;
  
  public OwnerClickListener(SoundAlbumMemberActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClick(View view) {
    // The owner id is read from the cached JGroupInfo for the activity's gid, so it is whatever
    // that record holds at click time.
    UserInfoActivity.goUserInfo(activity, JGroupInfo.info(SoundAlbumMemberActivity.getGid(activity)).ownerid);
  }
}
