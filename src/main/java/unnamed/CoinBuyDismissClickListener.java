/*
 * Click listener that dismisses the CoinBuyDialog held by the CoinBuyInitTask that created it.
 */
package unnamed;

import android.view.View;

class CoinBuyDismissClickListener implements View.OnClickListener {
    final CoinBuyInitTask parent;
    
    CoinBuyDismissClickListener(CoinBuyInitTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.dialog.dismiss();
    }

}
