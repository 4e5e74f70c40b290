/*
 * Click handler that hands submission of the bank info form to the activity's static submitInfoFor
 * helper.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.BankInfoActivity;

public class BankInfoClickListener implements android.view.View.OnClickListener {
    final BankInfoActivity activity;
    
    public BankInfoClickListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        BankInfoActivity.submitInfoFor(activity);
    }
}
