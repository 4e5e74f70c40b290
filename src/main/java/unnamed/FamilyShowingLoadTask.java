/*
 * Runs on the working thread: binds dataLoader under the name showing to the group's state,
 * requests the group's user images, and loads normal gifts only when the wallet's gift list is
 * empty.
 */
package unnamed;

class FamilyShowingLoadTask implements Runnable {

    final FamilyShowingFragment fragment;

    FamilyShowingLoadTask(FamilyShowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dataLoader.bind("showing", ModuleScopes.userScope.get(UserService.class).getGroup(fragment.groupId));
        ModuleScopes.userScope.get(UserService.class).fetchUserImages(fragment.groupId, 6, true, null);
        if (DataModules.payData.get(UserWalletData.class).normalGiftList.isEmpty()) {
            ShopRequests.loadNormalGifts(null);
        }
    }
}
