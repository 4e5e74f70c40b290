/*
 * Runnable the withdraw fragment posts on the startup thread to request money stats and bank info,
 * the latter with a null callback.
 */
package unnamed;

class LoadWithdrawDataTask implements Runnable {
    final MallWithdrawFragment fragment;

    LoadWithdrawDataTask(MallWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ModuleScopes.payScope.get(ShopService.class).loadMoneyStat();
        ShopRequests.getBankInfo(null);
    }
}
