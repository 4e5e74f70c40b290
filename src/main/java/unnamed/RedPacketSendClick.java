/*
 * Routes clicks inside the send dialog by view id. The notify image or text toggles the notify
 * option, cancel dismisses the dialog, confirm submits it, and the recharge link calls the dialog
 * listener's onCancel. Any other id is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.redpacket.RedPacketSendDialog;

public class RedPacketSendClick implements View.OnClickListener {
    final RedPacketSendDialog dialog;

    public RedPacketSendClick(RedPacketSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.dsrp_notify_image:
            case R.id.dsrp_notify_text:
                // Both views flip together with the checked state, so tapping either one keeps all
                // three in step.
                RedPacketSendDialog.getNotifyImage(dialog).setSelected(!RedPacketSendDialog.getNotifyImage
                    (dialog).isSelected());
                RedPacketSendDialog.getNotifyText(dialog).setSelected(!RedPacketSendDialog.getNotifyText
                    (dialog).isSelected());
                RedPacketSendDialog.setCheckedState(dialog, !RedPacketSendDialog.isChecked(dialog));
                return;
            case R.id.dsrp_cancel:
                dialog.dismiss();
                return;
            case R.id.dsrp_confirm:
                RedPacketSendDialog.submitOf(dialog);
                return;
            case R.id.dsrp_goto_recharge:
                // This break is the only path that reaches the listener call below; if no listener
                // is set, the click does nothing.
                break;
        }
        if (RedPacketSendDialog.getListener(dialog) != null) {
            RedPacketSendDialog.getListener(dialog).onCancel();
            return;
        } else {
            return;
        }
    }
}
