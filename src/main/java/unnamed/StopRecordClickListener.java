/*
 * Click listener that leaves the album screen's recording UI: it stops the chat input's record
 * panel, hides its add panel and sets the record layout to GONE so it takes no space.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class StopRecordClickListener implements View.OnClickListener {
  final SoundAlbumActivity activity;
  
  public StopRecordClickListener(SoundAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClick(View view) {
    SoundAlbumActivity.getChatInput(activity).stopRecordPanel();
    SoundAlbumActivity.getChatInput(activity).hideAddPanel();
    SoundAlbumActivity.getRecordLayout(activity).setVisibility(View.GONE);
  }
}
