/*
 * Endless list adapter for the user's products, binding each item into a MyProductItemView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.discovery.view.MyProductItemView;

import protocol.UserProduct;

class  MyProductAdapter extends EndlessItemAdapter<UserProduct> {

    final MyProductFragment owner;

    MyProductAdapter(MyProductFragment owner, Context context, Class... aclass) {
        super(context, aclass);
        this.owner = owner;
    }

    @Override
    protected void bindNormalItem(View view, int position) {
        MyProductItemView productItem = (MyProductItemView) view;
        productItem.update(getItem(position));
    }

    @Override
    public boolean hasMore() {
        // No more pages are offered while the list is empty, even if the backing list reports
        // more; the data must be a KvoList for this cast.
        return getDataCount() != 0 && ((KvoList) getDatas()).hasMore();
    }

    @Override
    public void loadMore() {
        ShopRequests.loadMoreMyProducts(null);
    }
}
