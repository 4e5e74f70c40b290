/*
 * Defers a call to RedPacketSendDialog.bindViewsOf for the given dialog until this runnable is
 * run.
 */
package unnamed;

import com.duowan.more.ui.redpacket.RedPacketSendDialog;

public class RedPacketSendSubmit implements Runnable {
    final RedPacketSendDialog dialog;

    public RedPacketSendSubmit(RedPacketSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        RedPacketSendDialog.bindViewsOf(dialog);
    }
}
