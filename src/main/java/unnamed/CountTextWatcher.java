/*
 * Updates the dialog's count view with the full text length after each edit; the other callbacks
 * are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.show.ShareToHallDialog;

/**
 * Shows the length of the hall text as it is typed.
 */
public class CountTextWatcher implements TextWatcher {
    final ShareToHallDialog dialog;

    public CountTextWatcher(ShareToHallDialog dialog) {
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
        // Counts the whole text in UTF-16 units, not the edit: typing "ab" into an empty field
        // shows 2.
        ShareToHallDialog.getCount(dialog).setText(String.valueOf(s.length()));
    }
}
