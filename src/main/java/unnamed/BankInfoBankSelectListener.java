/*
 * Writes the bank chosen in the bank picker into the bank field of the bank info screen.
 */
package unnamed;

import android.widget.EditText;

import com.duowan.more.ui.discovery.BankInfoActivity;
import com.duowan.more.ui.discovery.view.BankSelectPopupWindow;

public class BankInfoBankSelectListener implements BankSelectPopupWindow.BankItemSelectListener {
	final BankInfoActivity activity;
    
    public BankInfoBankSelectListener(BankInfoActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onItemSelect(String bankName, String bankCode) {
		// The branch field is cleared only when the new bank name differs from the trimmed current
		// text, so picking the same bank again keeps the branch.
		if(!((EditText)BankInfoActivity.getBankEdit(activity).getView()).getText().toString().trim().equals(bankName)){
			((EditText)BankInfoActivity.getBankBranchEdit(activity).getView()).setText("");
		}
		((EditText)BankInfoActivity.getBankEdit(activity).getView()).setText(bankName);
	}

}
