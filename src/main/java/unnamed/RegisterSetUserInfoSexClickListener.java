/*
 * Flips the sex choice between the two views on each click. The man view takes the opposite of its
 * current selection and the woman view takes the old value, so exactly one is selected afterwards.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

public class RegisterSetUserInfoSexClickListener implements View.OnClickListener {

    final RegisterSetUserInfoActivity activity;

    public RegisterSetUserInfoSexClickListener(final RegisterSetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean man = RegisterSetUserInfoActivity.getSexManView(activity).isSelected();
        RegisterSetUserInfoActivity.getSexManView(activity).setSelected(!man);
        RegisterSetUserInfoActivity.getSexWomanView(activity).setSelected(man);
        // The tips toast appears only while the flag is set, and the flag is cleared before the
        // toast shows, so later clicks skip it.
        if (RegisterSetUserInfoActivity.isShowSexSelectTips(activity)) {
            RegisterSetUserInfoActivity.setShowSexSelectTips(activity, false);
            ToastUtils.showToastRes(R.string.register_select_sex_tips);
        }
    }

}
