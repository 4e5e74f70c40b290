/*
 * Text watcher for the family notice editor. After each edit it writes a used/limit label into the
 * activity's count view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.family.ModifyFamilyNoticeActivity;

/** Shows how much of the notice's 50 characters is used. */
public class FamilyNoticeTextWatcher implements TextWatcher {

    final ModifyFamilyNoticeActivity activity;

    public FamilyNoticeTextWatcher(ModifyFamilyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Math.min caps the shown count, so 63 characters shows "50/50" and an empty text shows
        // "0/50". This watcher only displays the count; it does not shorten the text.
        ModifyFamilyNoticeActivity.getCountView(activity).setText(Math.min(50, s.length()) + "/50");
    }
}
