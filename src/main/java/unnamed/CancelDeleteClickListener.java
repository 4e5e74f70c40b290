/*
 * Cancel button of the delete-confirmation dialog: calls dismissAll on the album activity's dialog
 * manager, reached through the parent delete listener.
 */
package unnamed;

import android.view.View;

class CancelDeleteClickListener implements View.OnClickListener{
  final ItemDeleteListener deleteListener;
  CancelDeleteClickListener(ItemDeleteListener deleteListener2){
    deleteListener = deleteListener2;
    
  }
  
  @Override
  public void onClick(View view) {
    deleteListener.activity.getDialogManager().dismissAll();
  }
}
