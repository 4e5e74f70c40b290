/*
 * Endless list adapter for the seckill products. Each row is a MallItemView updated with the
 * product at its position. Reaching the end loads more products only for a logged-in user, and
 * only while the data list reports more.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.user.view.MallItemView;

import protocol.ProductInfo;

class SecKillAdapter extends EndlessItemAdapter<ProductInfo> {
    final MallSecKillFragment fragment;

    SecKillAdapter(MallSecKillFragment fragment, Context context, Class... viewClass) {
        super(context, viewClass);
        this.fragment = fragment;
    }

    @Override
    protected void bindNormalItem(View convertView, int position) {
        ((MallItemView) convertView).update(getItem(position));
    }

    @Override
    public boolean hasMore() {
        // An empty list never reports more. The data list must be an KvoList or the cast
        // throws.
        return getDataCount() != 0 && ((KvoList) getDatas()).hasMore();
    }

    /**
     * Passes no callback, and a logged-out user gets no further pages.
     */
    @Override
    public void loadMore() {
        if (AccountApi.isLoggedIn()) {
            ShopRequests.loadProducts(null);
        }
    }
}
