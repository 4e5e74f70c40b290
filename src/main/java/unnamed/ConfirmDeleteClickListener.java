/*
 * Confirm button of the delete dialog: asks the group-message app scope to destroy the chosen
 * message by its version within the album's group, and DeleteResponseCallback handles the reply.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.soundlist.SoundAlbumActivity;

class ConfirmDeleteClickListener implements View.OnClickListener {
  final ItemDeleteListener parentListener;
  final ChatMessage deleteItem;
  
  ConfirmDeleteClickListener(ItemDeleteListener handler, ChatMessage deleteItem2){
    parentListener = handler;
    deleteItem = deleteItem2;
  }

  @Override
  public void onClick(View view) {
    ModuleScopes.groupMessageAppScope.get(GroupAppListener.class).
    destroyApp(deleteItem.version, SoundAlbumActivity.getGid(parentListener.activity), 
        new DeleteResponseCallback(this));
  }
}
