/*
 * Worker-thread task that binds the panel's presenter to the wallet data, registers the panel with
 * EventBus, and requests stamp gifts only when the cached list is empty.
 */
package unnamed;

class LoadGiftListTask implements Runnable {
    final GiftStampPanel owner;

    LoadGiftListTask(GiftStampPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UserWalletData data = DataModules.payData.get(UserWalletData.class);
        owner.presenter.bind("giftlist", data);
        EventBus.acquire(owner);

        if (data.stampGiftList.isEmpty()) {
            ShopRequests.loadStampGifts(null);
        }
    }
}
