/*
 * Runnable that fills EditSoundDialog's intro through its static doBindIntro, so the binding can
 * be posted to run later.
 */
package unnamed;

import com.duowan.more.ui.soundlist.view.EditSoundDialog;

public class EditSoundDialogTask implements Runnable {
  final EditSoundDialog dialog;
  public EditSoundDialogTask(EditSoundDialog dialog2){
    dialog = dialog2;
  }
  
  @Override
  public void run() {
    EditSoundDialog.doBindIntro(dialog);
    
  }
}
