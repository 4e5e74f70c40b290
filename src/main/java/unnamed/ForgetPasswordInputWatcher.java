/*
 * Selects the forgot-password submit control only when all three inputs pass their patterns. After
 * any text change, the password, phone number and verify code are tested in that order. The title
 * bar's right button is selected only if every match succeeds; the first failing check deselects
 * it and skips the rest.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.login.ForgetPasswordActivity;

public class ForgetPasswordInputWatcher implements TextWatcher {

    final ForgetPasswordActivity activity;

    public ForgetPasswordInputWatcher(final ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each field is re-read from the activity instead of using the edited text, so the result
        // does not depend on which input changed.
        if (!UserState2.PWD_REGEX.matcher(ForgetPasswordActivity.getPasswordInput(activity).getText().toString()).matches()) {
            activity.getTitleBar().getRightTextBtn().setSelected(false);
        } else if (!UserState2.PHONE_NUM_REGEX.matcher(ForgetPasswordActivity.getPhoneNumInput(activity).getText().toString())
                .matches()) {
            activity.getTitleBar().getRightTextBtn().setSelected(false);
        } else if (!UserState2.VERIFYCODE_REGEX.matcher(ForgetPasswordActivity.getVerifyCodeInput(activity).getText().toString())
                .matches()) {
            activity.getTitleBar().getRightTextBtn().setSelected(false);
        } else {
            activity.getTitleBar().getRightTextBtn().setSelected(true);
        }
    }
}
