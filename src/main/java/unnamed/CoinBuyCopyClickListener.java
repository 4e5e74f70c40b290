/*
 * Click listener that copies a text fixed at construction to the clipboard through DensityUtil,
 * then always shows the copy-success toast after that call.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.user.CoinBuyDialog;

public class CoinBuyCopyClickListener implements View.OnClickListener {
    final CoinBuyDialog dialog;
    final String copyText;
    
    public CoinBuyCopyClickListener(CoinBuyDialog dialog, String copyText) {
        this.dialog = dialog;
        this.copyText = copyText;
    }

    @Override
    public void onClick(View view) {
        DensityUtil.copyToClipboard(copyText);
        ToastUtils.showToastRes(R.string.copy_success);
    }
}
