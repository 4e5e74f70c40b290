/*
 * Watches the red packet amount field. Typing hides the error tip if it is visible (INVISIBLE, so
 * it keeps its space). After each change, the parsed amount decides whether the notify option is
 * enabled, and the option is unchecked when the amount falls below the threshold.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.more.ui.redpacket.RedPacketSendDialog;

public class RedPacketAmountWatcher implements TextWatcher {
    final RedPacketSendDialog dialog;

    public RedPacketAmountWatcher(RedPacketSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        if (RedPacketSendDialog.getErrorTips(dialog).getVisibility() == 0) {
            RedPacketSendDialog.getErrorTips(dialog).setVisibility(4);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty or unparsable text, such as "abc" or a number beyond the long range, leaves the
        // amount at 0 and so disables the option.
        long l = 0L;
        boolean flag = true;
        String s = editable.toString();
        if (!TextUtils.isEmpty(s)) {
            try {
                l = Long.valueOf(s);
            } catch (Exception exception) {
            }
        }
        // the notify option is only available from 100000 on
        if (l < 0x186a0L) {
            flag = false;
        }
        RedPacketSendDialog.getNotifyImage(dialog).setEnabled(flag);
        RedPacketSendDialog.getNotifyText(dialog).setEnabled(flag);
        // Both views and the checked state are reset together so they stay consistent; for
        // example, editing 100000 down to 99999 clears a notify choice already made.
        if (!flag) {
            RedPacketSendDialog.getNotifyImage(dialog).setSelected(false);
            RedPacketSendDialog.getNotifyText(dialog).setSelected(false);
            RedPacketSendDialog.setCheckedState(dialog, false);
        }
    }
}
