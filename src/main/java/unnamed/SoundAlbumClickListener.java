/*
 * Opens the sound album screen for the group id of the item shown in a profile sound-list row.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.user.view.UserInfoSoundListItemView;

public class SoundAlbumClickListener implements View.OnClickListener {
    final UserInfoSoundListItemView itemView;

    public SoundAlbumClickListener(UserInfoSoundListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // The row's context must be an Activity, and the row's info must be set before a click.
        SoundAlbumActivity.gotoSoundAlbumActivity((Activity)this.itemView.getContext(),UserInfoSoundListItemView.getInfo(this.itemView).gid);
    }
}
