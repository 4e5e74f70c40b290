/*
 * Runnable that reads the user id typed into the dialog and, when it is not empty, asks
 * UserService to fetch that user's info, reporting to CoinBuyQueryCallback.
 */
package unnamed;

import com.duowan.more.ui.user.CoinBuyDialog;

public class CoinBuyQueryTask implements Runnable {
    final CoinBuyDialog dialog;
    
    public CoinBuyQueryTask(CoinBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String uidText = CoinBuyDialog.getUidInput(dialog).getText().toString();
        if(!StringUtils.isEmpty(uidText)) {
            Long uid = Long.valueOf(uidText);
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(uid, new CoinBuyQueryCallback(this));
        }
    }
}
