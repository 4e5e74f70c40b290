/*
 * Shows the toast saying no app store was found; ActivityNavigator.openMarketPage posts it when
 * the market intent cannot be handled.
 */
package unnamed;

import com.duowan.more.R;

final class MarketNotFoundTask implements Runnable {
    @Override
    public void run() {
        ToastUtils.showToastRes(R.string.market_not_found);
    }
}
