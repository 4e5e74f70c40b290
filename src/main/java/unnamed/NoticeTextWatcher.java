/*
 * Refreshes the notice screen's count label after each edit. The two earlier TextWatcher hooks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.group.ModifyGroupNoticeActivity;

/** Shows how much of the notice's 50 characters is used. */
public class NoticeTextWatcher implements TextWatcher {
    final ModifyGroupNoticeActivity activity;

    public NoticeTextWatcher(ModifyGroupNoticeActivity activity) {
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
        // The shown count is capped at 50, so a text of 63 characters still shows "50/50"; the
        // text itself is not shortened here.
        ModifyGroupNoticeActivity.getCount(activity).setText(Math.min(50, s.length()) + "/50");
    }
}
