/*
 * Runnable that wires the dialog's cancel button to dismiss it and its select-right button to
 * submit the purchase; both listeners reach the dialog through this task.
 */
package unnamed;

import com.duowan.more.ui.user.CoinBuyDialog;

public class CoinBuyInitTask implements Runnable {
    final CoinBuyDialog dialog;
    
    public CoinBuyInitTask(CoinBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        CoinBuyDialog.getCancelBtn(dialog).setOnClickListener(new CoinBuyDismissClickListener(this));
        CoinBuyDialog.getSelectRightBtn(dialog).setOnClickListener(new CoinBuySubmitClickListener(this));
    }

}
