/*
 * Runnable that releases a stamp page view from Tracer; StampPageSyncTask is the one that acquires
 * it.
 */
package unnamed;

import com.duowan.more.ui.show.GiftDialogStampPageView;

public class StampPageRedrawTask implements Runnable {

  final GiftDialogStampPageView   v;

  public StampPageRedrawTask(GiftDialogStampPageView v2) {
    v = v2;
  }

  @Override
  public void run() {
    Tracer.release(v);
  }
}
