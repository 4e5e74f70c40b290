/*
 * Click listener that hides the owner activity's keyboard and then loads the dialog's pay methods,
 * the same two steps CoinBuyHelpClickListener takes.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.CoinBuyDialog;

public class CoinBuyServiceClickListener implements View.OnClickListener {
    final CoinBuyDialog dialog;
    
    public CoinBuyServiceClickListener(CoinBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ActivityHelper.hideKeyboard(dialog.getOwnerActivity());
        CoinBuyDialog.loadPayMethods(dialog);
    }

}
