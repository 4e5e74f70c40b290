/*
 * Handles the reply to a message-delete request started by ConfirmDeleteClickListener.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;

class DeleteResponseCallback implements Request.ResponseCallback {
  final ConfirmDeleteClickListener confirmListener;
  
  DeleteResponseCallback(ConfirmDeleteClickListener confirmClickListener2){
    confirmListener = confirmClickListener2;
  }
  
  @Override
  public void onRespond(Response response) {
    // On success the message is also removed from the album list on screen; the dialogs are
    // dismissed whether or not the delete succeeded.
    if(response.getBody().result.success){
      ToastUtils.showToastRes(R.string.delete_success);
      SoundAlbumActivity.removeMessage(confirmListener.parentListener.activity, confirmListener.deleteItem);
    }
    confirmListener.parentListener.activity.getDialogManager().dismissAll();
  }

  @Override
  public void onTimeOut(Response response) {
    // A timeout only shows a toast; the dialogs stay open.
    ToastUtils.showToastRes(R.string.discovery_time_out);
  }
}
