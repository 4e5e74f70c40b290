/*
 * Handles the reply to saving an album intro from EditSoundDialog.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.soundlist.view.EditSoundDialog;

public class IntroSaveCallback implements Request.ResponseCallback {
  final EditSoundDialog dialog;
  /**
   * The submitted text, kept so it can be written to the local group record once the server
   * confirms.
   */
  final String intro;
  public IntroSaveCallback(EditSoundDialog dialog2, String string){
    dialog = dialog2;
    intro = string;
  }

  @Override
  public void onTimeOut(Response paramNetResponse) {
    ToastUtils.showToastRes(R.string.exception_net_problem);
  }

  @Override
  public void onRespond(Response response) {
    if (response.getBody().result.success) {
      ToastUtils.showToastRes(R.string.fix_success);
      // The local JGroupInfo for the dialog's gid is changed only after success; on failure the
      // dialog stays open and no toast is shown.
      JGroupInfo.info(dialog.mGid).setValue("intro", intro);
      dialog.dismiss();
    }
  }
}
