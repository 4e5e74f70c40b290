/*
 * Caps the show title at 20 as counted by ShowTitleEditActivity.callCountChars. It trims
 * characters before the cursor until the count fits, toasts the limit if anything was cut, and
 * puts the cursor back at the trimmed position.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.show.ShowTitleEditActivity;

public class TitleLengthTextWatcher implements TextWatcher {
    final ShowTitleEditActivity activity;

    public TitleLengthTextWatcher(ShowTitleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        int selectionStart = ((EditText) ShowTitleEditActivity.getEdit(activity).getView()).getSelectionStart();
        int selectionEnd = ((EditText) ShowTitleEditActivity.getEdit(activity).getView()).getSelectionEnd();
        ((EditText) ShowTitleEditActivity.getEdit(activity).getView()).removeTextChangedListener(ShowTitleEditActivity.getTextWatcher(activity));
        boolean hasMore = false;
        // Each pass deletes from one code point before the caret up to the selection end, so
        // surrogate pairs go whole and the first pass also drops any selected text. For example, a
        // caret at 22 after an emoji pair deletes 20..22 and moves the caret to 20.
        while (ShowTitleEditActivity.callCountChars(activity, arg0.toString()) > 20) {
            if (selectionStart > 0) {
                int n = Character.charCount(Character.codePointBefore(arg0, selectionStart));
                arg0.delete(selectionStart - n, selectionEnd);
                selectionStart -= n;
                selectionEnd -= n;
            } else {
                arg0.delete(0, 1);
                selectionEnd--;
                if (selectionEnd < 0) {
                    selectionStart = selectionEnd = 0;
                } else {
                    selectionStart = 0;
                }
            }
            hasMore = true;
        }
        // The toast shows only if at least one pass ran.
        if (hasMore) {
            ToastUtils.showToast(String.format(activity.getString(R.string.show_input_limit_tips), 10, 20));
        }
        ((EditText) ShowTitleEditActivity.getEdit(activity).getView()).setSelection(selectionStart);
        ((EditText) ShowTitleEditActivity.getEdit(activity).getView()).addTextChangedListener(ShowTitleEditActivity.getTextWatcher(activity));
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
