/*
 * Fills the city field of the bank info screen from an address picker choice. It clears the branch
 * field whenever the chosen location differs from what is already entered.
 */
package unnamed;

import android.widget.EditText;

import com.duowan.more.ui.discovery.BankInfoActivity;
import com.duowan.more.ui.square.view.AddressPopWindow;

public class BankInfoAddressSelectListener implements AddressPopWindow.AddressSelectListener {
	final BankInfoActivity activity;
    
    public BankInfoAddressSelectListener(BankInfoActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onSelect(String proviceName, String cityName) {
		// When province and city are equal, only one name is kept; otherwise province "P" and city
		// "C" become "P C".
		if(!proviceName.equals(cityName)) {
			proviceName = StringUtils.concat(new Object[] {
				proviceName, " ", cityName
			});
		}
		if(!((EditText)BankInfoActivity.getCityEdit(activity).getView()).getText().toString().trim().equals(proviceName)){
			((EditText)BankInfoActivity.getBankBranchEdit(activity).getView()).setText("");
		}
		((EditText)BankInfoActivity.getCityEdit(activity).getView()).setText(proviceName);
	}

}
