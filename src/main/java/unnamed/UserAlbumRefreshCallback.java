/*
 * Ends the user album list's pull-to-refresh when a request replies or times out, whatever the
 * result.
 */
package unnamed;

import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;

public class UserAlbumRefreshCallback implements Request.ResponseCallback {
  final UserSoundAlbumActivity activity;
  
  public UserAlbumRefreshCallback(UserSoundAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onRespond(Response response) {
    // The list view may be null, so both paths check it before completing the refresh.
    if (UserSoundAlbumActivity.getListView(activity) != null)
      UserSoundAlbumActivity.getListView(activity).onRefreshComplete();
  }

  @Override
  public void onTimeOut(Response response) {
    if (UserSoundAlbumActivity.getListView(activity) != null)
      UserSoundAlbumActivity.getListView(activity).onRefreshComplete();
  }
}
