/*
 * Posted on the working thread by GiftSendPanel.loadGifts; it binds the panel's presenter to the
 * wallet data and acquires the panel with Tracer.
 */
package unnamed;

class GiftListLoadTask implements Runnable {

  final GiftSendPanel   owner;

  GiftListLoadTask(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void run() {
    UserWalletData walletData = DataModules.payData.get(UserWalletData.class);
    owner.presenter.bind("giftlist", walletData);
    Tracer.acquire(owner);

    // A fetch of the normal gift list is requested only when none is held yet.
    if (walletData.normalGiftList.isEmpty()) {
      ShopRequests.loadNormalGifts(null);
    }
  }
}
