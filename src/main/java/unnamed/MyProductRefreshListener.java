/*
 * Pull-to-refresh listener for the product list: pulling down reloads the products with the
 * fragment's shared refresh callback, while pulling up does nothing.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyProductRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final MyProductFragment owner;

	MyProductRefreshListener(MyProductFragment _owner1) {
		owner = _owner1;
	}

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
       ShopRequests.loadMyProducts(owner.refreshListener);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
