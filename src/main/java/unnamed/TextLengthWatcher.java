package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

/**
 * Trims input that exceeds the activity's max length and tells the user the limit.
 */
public class TextLengthWatcher
    implements TextWatcher
{

    final UserInfoEditSubmitActivity activity;

    @Override
    public void afterTextChanged(Editable editable)
    {
        int i = ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).getSelectionStart();
        int j = ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).getSelectionEnd();
        ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).removeTextChangedListener(UserInfoEditSubmitActivity.getTextWatcher(activity));
        boolean flag = false;
        int k = UserInfoEditSubmitActivity.getMaxLength(activity);
        int l = i;
        // drop characters before the cursor until the text fits the limit
        while (UserInfoEditSubmitActivity.getTextLength(activity, editable.toString()) > k && l >= 1)
        {
            // Each pass deletes from one character before the cursor to the selection end, so any
            // selection goes in the first pass. It stops at the start even if the text is still
            // too long.
            int n = (l >= 2 && Character.isLowSurrogate(editable.charAt(l - 1))
                && Character.isHighSurrogate(editable.charAt(l - 2))) ? 2 : 1;
            editable.delete(l - n, j);
            l -= n;
            j -= n;
            flag = true;
        }
        // The toast shows half the limit and the full limit, so a limit of 20 shows 10 and 20.
        if (flag)
            ToastUtils.showToast(String.format(activity.getString(R.string.show_input_limit_tips), new Object[] {
                Integer.valueOf(k / 2), Integer.valueOf(k)
            }));
        ((EditText) UserInfoEditSubmitActivity.getInputHolder(activity).getView()).setSelection(l);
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
