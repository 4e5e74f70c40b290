/*
 * Runnable that acquires a stamp page view with Tracer; StampPageRedrawTask releases it again.
 */
package unnamed;

import com.duowan.more.ui.show.GiftDialogStampPageView;

public class StampPageSyncTask implements Runnable {

  final GiftDialogStampPageView   v;

  public StampPageSyncTask(GiftDialogStampPageView v2) {
    v = v2;
  }

  @Override
  public void run() {
    Tracer.acquire(v);
  }
}
