/*
 * Runnable the seckill fragment posts to a working thread. It requests the current user's info and
 * the first product page, both with a null callback.
 */
package unnamed;

class LoadDataTask implements Runnable {
    final MallSecKillFragment fragment;

    LoadDataTask(MallSecKillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
        ShopRequests.loadProductPage(null);
    }
}
