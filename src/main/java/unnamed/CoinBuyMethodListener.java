/*
 * Reacts to a pay method chosen in CoinBuyDialog by storing it, then, if a user id was typed,
 * switching to phone or card entry or paying directly by payMethod.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.CoinBuyDialog;

import protocol.UserDiamondPayMethod;

public class CoinBuyMethodListener implements CoinBuyDialog.MethodSelectListener {
    final CoinBuyDialog dialog;
    
    public CoinBuyMethodListener(CoinBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMethodSeleced(UserDiamondPayMethod method) {
        // Stored before the id check, so later submit and response handling read this method even
        // when the click stops at the missing-id toast.
        CoinBuyDialog.setMethod(dialog, method);
        String uidStr = CoinBuyDialog.getUidInput(dialog).getText().toString();
        if(StringUtils.isEmpty(uidStr)) {
            ToastUtils.showToastRes(R.string.input_id);
        } else if(method.tel!=null && method.tel) {
            CoinBuyDialog.showTelMode(dialog);
        } else if(method.card!=null && method.card) {
            CoinBuyDialog.showCardMode(dialog);
        }else if("WapApp".equals(CoinBuyDialog.getMethod(dialog).payMethod)) {
            CoinBuyDialog.getListener(dialog).onPayWithAli(CoinBuyDialog.getCoin(dialog), Long.valueOf(uidStr));
        } else if("Wap".equals(CoinBuyDialog.getMethod(dialog).payMethod)) {
            CoinBuyDialog.getListener(dialog).onPayWithUnion(CoinBuyDialog.getCoin(dialog), Long.valueOf(uidStr));
        }
        else {
            AppLogger.logError(this, "pay method = " + CoinBuyDialog.getMethod(dialog).payMethod + 
                    " but tel option = "+method.tel +" card option = " + method.card);
        }
    }

}
