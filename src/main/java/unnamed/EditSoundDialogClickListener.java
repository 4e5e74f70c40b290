/*
 * Routes clicks inside EditSoundDialog by view id: the cancel button dismisses the dialog and the
 * send button submits the intro text.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.soundlist.view.EditSoundDialog;

public class EditSoundDialogClickListener implements View.OnClickListener {
  final EditSoundDialog dialog;
  public EditSoundDialogClickListener(EditSoundDialog dialog2){
    dialog = dialog2;
  }
  @Override
  public void onClick(View paramView) {
    switch (paramView.getId()) {
      // Clicks from any other view id are ignored.
      default:
        break;
      case R.id.dsth_cancel:
        dialog.dismiss();
        break;
      case R.id.dsth_send:
        EditSoundDialog.doSubmitIntro(dialog);
        break;
    }
  }
}
