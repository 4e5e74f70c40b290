/*
 * Click listener that opens the add panel of a sound album screen by passing its stored activity
 * to the static SoundAlbumActivity.showAddPanel.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class ActionClickListener implements View.OnClickListener {
  final SoundAlbumActivity activity;
  
  public ActionClickListener(SoundAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClick(View view) {
    SoundAlbumActivity.showAddPanel(activity);
  }
}
