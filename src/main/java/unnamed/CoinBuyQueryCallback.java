/*
 * Callback for the user-info fetch started by CoinBuyQueryTask; a successful result calls
 * CoinBuyDialog.searchUser, while failure and timeout do nothing.
 */
package unnamed;

import com.duowan.more.ui.user.CoinBuyDialog;

class CoinBuyQueryCallback implements Request.ResponseCallback {
    final CoinBuyQueryTask parent;
    
    CoinBuyQueryCallback(CoinBuyQueryTask parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            CoinBuyDialog.searchUser(parent.dialog);
        }
    }

    @Override
    public void onTimeOut(Response response) {
    }
}
