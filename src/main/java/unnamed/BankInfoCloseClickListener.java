/*
 * Click listener that finishes the bank info activity it was created for, closing that screen on
 * any click.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.BankInfoActivity;

public class BankInfoCloseClickListener implements View.OnClickListener {
    final BankInfoActivity activity;

    public BankInfoCloseClickListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
