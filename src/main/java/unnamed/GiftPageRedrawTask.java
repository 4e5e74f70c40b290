/*
 * Runnable that releases a gift page view from Tracer; GiftPageSyncTask is the one that acquires
 * it.
 */
package unnamed;

import com.duowan.more.ui.show.GiftDialogGiftPageView;

public class GiftPageRedrawTask implements Runnable {

  final GiftDialogGiftPageView   v;

  public GiftPageRedrawTask(GiftDialogGiftPageView v2) {
    v = v2;
  }

  @Override
  public void run() {
    Tracer.release(v);
  }
}
