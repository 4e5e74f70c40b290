/*
 * Opens an EditSoundDialog for the gid of the album shown in the header view when clicked, so the
 * view's mInfo must be set by then.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.view.EditSoundDialog;
import com.duowan.more.ui.soundlist.view.SoundAlbumHeaderView;

public class SoundAlbumEditClickListener implements View.OnClickListener {

    final SoundAlbumHeaderView view;

    public SoundAlbumEditClickListener(SoundAlbumHeaderView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        new EditSoundDialog(view.getContext()).show(view.mInfo.gid);
    }
    
}
