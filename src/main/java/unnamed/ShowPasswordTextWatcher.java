/*
 * Mirrors the typed text into the password controller's row of single-character edit texts on
 * every change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.duowan.more.ui.show.ShowPasswordDialog;

public class ShowPasswordTextWatcher implements TextWatcher {
    final ShowPasswordDialog.PasswordController listener;

    public ShowPasswordTextWatcher(ShowPasswordDialog.PasswordController listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Box i shows character i when the text is long enough and is cleared otherwise; for
        // example, with text "12" and four boxes, boxes 0 and 1 show 1 and 2 and boxes 2 and 3 are
        // blank. Characters beyond the number of boxes are not shown.
        for (int i = 0; i < listener.getEditTexts().size(); i++) {
            if (s.length() >= i + 1) {
                String text = s.charAt(i) + "";
                ((EditText) listener.getEditTexts().get(i)).setText(text);
            } else {
                ((EditText) listener.getEditTexts().get(i)).setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
