/*
 * Submit handler for the purchase dialog: it gathers the phone number, or the card number and
 * password, that the chosen method needs, stops with a toast if any is blank or the user id is
 * empty, then calls ShopService.buyCoins.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.user.CoinBuyDialog;

class CoinBuySubmitClickListener implements View.OnClickListener {
    final CoinBuyInitTask parent;
    
    CoinBuySubmitClickListener(CoinBuyInitTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // Inputs the method does not require stay null and are passed to buyCoins as null.
        String tel = null;
        String card = null;
        String password = null;
        
        if(CoinBuyDialog.getMethod(parent.dialog).tel) {
            tel = CoinBuyDialog.getTelEdit(parent.dialog).getText().toString();
            if(StringUtils.isEmpty(tel)) {
                ToastUtils.showToast(parent.dialog.getContext().getString(R.string.tel_not_be_null));
                return;
            }
        }
        // The card check runs after the phone check, so a method with both flags needs all three
        // inputs, and the first blank one ends the click.
        if(CoinBuyDialog.getMethod(parent.dialog).card) {
            card = CoinBuyDialog.getCardEdit(parent.dialog).getText().toString();
            password = CoinBuyDialog.getPasswordEdit(parent.dialog).getText().toString();
            if(StringUtils.isEmpty(card) || StringUtils.isEmpty(password)) {
                ToastUtils.showToast(parent.dialog.getContext().getString(R.string.card_or_password_not_null));
                return;
            }
        }
        String uidText = CoinBuyDialog.getUidInput(parent.dialog).getText().toString();
        if(StringUtils.isEmpty(uidText)) {
            ToastUtils.showToastRes(R.string.input_id);
        } else {
            ModuleScopes.payScope.get(ShopService.class).buyCoins(CoinBuyDialog.getCoin(parent.dialog), 
                    CoinBuyDialog.getMethod(parent.dialog), 
                    tel, card, password, 1, Long.valueOf(uidText).longValue(), 
                    CoinBuyDialog.getOtherHandler(parent.dialog));
        }
    }

}
