/*
 * Keeps the submit screen's input within a length limit. After each edit it deletes characters
 * before the cursor, then restores the cursor and shows the limit to the user.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

public class TextLengthWatcher
    implements TextWatcher
{

    final UserInfoEditSubmitActivity activity;

    @Override
    public void afterTextChanged(Editable editable)
    {
        int selStart = ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).getSelectionStart();
        int selEnd = ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).getSelectionEnd();
        ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).removeTextChangedListener(UserInfoEditSubmitActivity.getTextWatcher(activity));
        boolean trimmed = false;
        int maxLength = UserInfoEditSubmitActivity.getMaxLength(activity);
        int cursor = selStart;
        // drop characters before the cursor until the text fits the limit
        while (UserInfoEditSubmitActivity.getTextLength(activity, editable.toString()) > maxLength && cursor >= 1)
        {
            // One whole code point is deleted at a time, so a surrogate pair goes as 2 chars. For
            // example, cursor 5 with such a character before it deletes from index 3 and moves the
            // cursor to 3.
            int n = Character.charCount(Character.codePointBefore(editable, cursor));
            editable.delete(cursor - n, selEnd);
            cursor -= n;
            selEnd -= n;
            trimmed = true;
        }
        // The tip is formatted with half the limit and the limit itself, so a limit of 20 gives 10
        // and 20.
        if (trimmed)
            ToastUtils.showToast(String.format(activity.getString(R.string.show_input_limit_tips), new Object[] {
                Integer.valueOf(maxLength / 2), Integer.valueOf(maxLength)
            }));
        ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).setSelection(cursor);
        ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).addTextChangedListener(UserInfoEditSubmitActivity.getTextWatcher(activity));
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public TextLengthWatcher(UserInfoEditSubmitActivity userinfoeditsubmitactivity)
    {
        activity = userinfoeditsubmitactivity;
    }
}
