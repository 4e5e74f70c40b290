package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.duowan.more.ui.redpacket.RedPacketSendDialog;

/**
 * Watches the red packet count input: editing it hides a shown error tip (INVISIBLE keeps the
 * tip's layout space).
 */
public class RedPacketInputWatcher implements TextWatcher {
    final RedPacketSendDialog dialog;

    public RedPacketInputWatcher(RedPacketSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (RedPacketSendDialog.getErrorTips(dialog).getVisibility() == View.VISIBLE) {
            RedPacketSendDialog.getErrorTips(dialog).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
