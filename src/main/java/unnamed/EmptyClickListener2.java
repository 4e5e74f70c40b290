/*
 * Click listener tied to a sound album activity whose onClick is empty, so the view it is set on
 * does nothing when clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class EmptyClickListener2 implements View.OnClickListener {
  final SoundAlbumActivity activity;
  
  public EmptyClickListener2(SoundAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClick(View view) {
  }
}
