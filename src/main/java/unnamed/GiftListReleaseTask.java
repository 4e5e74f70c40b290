/*
 * Counterpart to GiftListLoadTask, run by stopLoading: clears the panel presenter's bindings and
 * releases the panel from Tracer.
 */
package unnamed;

class GiftListReleaseTask implements Runnable {

  final GiftSendPanel   owner;

  GiftListReleaseTask(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void run() {
    owner.presenter.clearAll();
    Tracer.release(owner);
  }
}
