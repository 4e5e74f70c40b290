/*
 * Click listener bound to one buy response: a click hands that response's order id to the dialog's
 * listener through onPayWithOther.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.CoinBuyDialog;

import protocol.UserDiamondBuyRes;

public class CoinBuyOtherPayClickListener implements View.OnClickListener {
    final CoinBuyDialog dialog;
    final UserDiamondBuyRes response;
    
    public CoinBuyOtherPayClickListener(CoinBuyDialog dialog, UserDiamondBuyRes response) {
        this.dialog = dialog;
        this.response = response;
    }
    
    @Override
    public void onClick(View view) {
        CoinBuyDialog.getListener(dialog).onPayWithOther(response.orderid);
    }
}
