/*
 * Handles a delete request from a sound list item by showing a confirmation dialog on the album
 * activity.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.view.SoundListItemView;

public class ItemDeleteListener implements SoundListItemView.ItemDeleteListener {
  final SoundAlbumActivity activity;
  
  public ItemDeleteListener(SoundAlbumActivity activity2) {
    activity = activity2;
  }
  
  @Override
  public void onItemDelete(final ChatMessage item) {
    // The cancel and confirm listeners both hold this object, which is how they reach the
    // activity; the confirm listener also carries the item to delete.
    activity.getDialogManager().showSelectDialog(activity.getString(R.string.delete_this_message_really), 
        activity.getString(R.string.let_it_go), activity.getString(R.string.confirm), 
        new CancelDeleteClickListener(this), new ConfirmDeleteClickListener(this, item), false);
  }
}
