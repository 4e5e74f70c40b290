/*
 * Shows the chosen sex in the sex field of the bank info screen: code 1 sets the woman string and
 * any other value sets the man string.
 */
package unnamed;

import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.BankInfoActivity;
import com.duowan.more.ui.user.SexSettingBottomDialog;

public class BankInfoSexSelectListener implements SexSettingBottomDialog.OnSexSelectedListener {
    final BankInfoActivity activity;
    
    public BankInfoSexSelectListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectSex(int i) {
        ((EditText)BankInfoActivity.getSexEdit(activity).getView()).setText(i == 1 ? R.string.woman: R.string.man);
    }
}
