/*
 * Triggers the coin dialog's user search after every edit of its uid field; the other two
 * TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.user.CoinBuyDialog;

/**
 * Looks up the user whose uid is typed into the coin dialog.
 */
public class CoinBuyUidTextWatcher implements TextWatcher {
    final CoinBuyDialog dialog;

    public CoinBuyUidTextWatcher(CoinBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on each change, deletions down to an empty field included; the edited text is not
        // passed along.
        CoinBuyDialog.searchUser(dialog);
    }
}
