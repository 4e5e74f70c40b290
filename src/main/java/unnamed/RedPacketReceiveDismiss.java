/*
 * Click handler that only dismisses the receive dialog and takes no further action on the packet.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.redpacket.RedPacketReceiveDialog;

public class RedPacketReceiveDismiss implements View.OnClickListener {
    final RedPacketReceiveDialog dialog;

    public RedPacketReceiveDismiss(RedPacketReceiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
