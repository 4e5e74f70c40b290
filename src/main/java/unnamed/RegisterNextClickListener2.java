/*
 * Checks the registration form when the next button is clicked and, only if every check passes,
 * hides the keyboard and starts the portrait upload and registration. Checks run in a fixed order
 * (nickname, sex, birthday not in the future, age, network), and the first failure returns, so at
 * most one of these toasts appears per click.
 */
package unnamed;

import android.view.View;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.R;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class RegisterNextClickListener2 implements View.OnClickListener {
    final RegisterSetUserInfoActivity activity;

    public RegisterNextClickListener2(RegisterSetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The nickname is trimmed before validation, so surrounding spaces never count.
        String nickName = RegisterSetUserInfoActivity.getUserNameInput(activity).getText().toString().trim();
        if (!RegisterSetUserInfoActivity.invokeIsNickValid(activity, nickName)) {
            return;
        }

        if (RegisterSetUserInfoActivity.getSexManView(activity).isSelected() == false
                && RegisterSetUserInfoActivity.getSexWomanView(activity).isSelected() == false) {
            ToastUtils.showToastRes(R.string.register_sex_null_tips);
            return;
        }

        if (RegisterSetUserInfoActivity.getCalendar(activity).getTimeInMillis() > System.currentTimeMillis()) {
            ToastUtils.showToastRes(R.string.register_birthday_invalid_tips);
            return;
        }

        // Age uses years only: a birthday year 18 below the current one passes even if the
        // birthday falls later in that year.
        if (new GregorianCalendar().get(Calendar.YEAR) - RegisterSetUserInfoActivity.getCalendar(activity).get(Calendar.YEAR) < 18) {
            ToastUtils.showToastRes(R.string.user_age_limit_tips);
            return;
        }

        if (!JNetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToastRes(R.string.exception_net_problem);
            return;
        }

        ActivityHelper.hideKeyboard(activity);
        RegisterSetUserInfoActivity.invokeUploadPortraitAndRegister(activity);
    }
}
