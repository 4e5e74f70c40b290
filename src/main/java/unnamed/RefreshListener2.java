/*
 * Pull-down refresh for the seckill list: it refetches the current user's info and reloads the
 * product page, and RefreshCallback ends the animation. Pull-up does nothing, since the list only
 * allows pulling from the start.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final BindListenersTask task;

    RefreshListener2(BindListenersTask task) {
        this.task = task;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> base) {
        ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
        ShopRequests.loadProductPage(new RefreshCallback(this));
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> base) {

    }
}
