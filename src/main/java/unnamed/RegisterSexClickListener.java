/*
 * Toggles the sex choice on the registration screen, keeping the two sex views opposite, and shows
 * a one-time tip toast.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

public class RegisterSexClickListener implements View.OnClickListener {
    final RegisterSetUserInfoActivity activity;

    public RegisterSexClickListener(RegisterSetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The man view takes the woman view's old state, so from neither selected the first click
        // selects woman and every later click swaps the two.
        boolean selected = RegisterSetUserInfoActivity.getSexWomanView(activity).isSelected();
        RegisterSetUserInfoActivity.getSexWomanView(activity).setSelected(!selected);
        RegisterSetUserInfoActivity.getSexManView(activity).setSelected(selected);

        if (RegisterSetUserInfoActivity.isShowSexSelectTips(activity)) {
            // The flag is cleared before the toast so that the tip appears only once.
            RegisterSetUserInfoActivity.setShowSexSelectTips(activity, false);
            ToastUtils.showToastRes(R.string.register_select_sex_tips);
        }
    }
}
