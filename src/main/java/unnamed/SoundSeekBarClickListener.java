/*
 * Toggles the seek bar view through SoundSeekBarView.toggleFromView on each click, ignoring which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.view.SoundSeekBarView;

public class SoundSeekBarClickListener implements View.OnClickListener {

    final SoundSeekBarView view;

    public SoundSeekBarClickListener(SoundSeekBarView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        SoundSeekBarView.toggleFromView(view);
    }

}
