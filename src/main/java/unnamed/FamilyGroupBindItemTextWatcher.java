/*
 * Text watcher on a bind slot's input. Only the change-finished callback acts; the two earlier
 * callbacks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.family.view.FamilyGroupBindItem;

/** Each edit of the group id looks the group up. */
public class FamilyGroupBindItemTextWatcher implements TextWatcher {

    final FamilyGroupBindItem item;

    public FamilyGroupBindItemTextWatcher(FamilyGroupBindItem item) {
        this.item = item;
    }

    /**
     * Empty, because the filter needs only the final text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including one that leaves the field empty, and passes the whole
        // current text rather than the changed range.
        FamilyGroupBindItem.doFilterGroups(item, s.toString());
    }
}
