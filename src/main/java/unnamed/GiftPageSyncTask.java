/*
 * Runnable that acquires a gift page view with Tracer; GiftPageRedrawTask releases it again.
 */
package unnamed;

import com.duowan.more.ui.show.GiftDialogGiftPageView;

public class GiftPageSyncTask implements Runnable {

  final GiftDialogGiftPageView   v;

  public GiftPageSyncTask(GiftDialogGiftPageView v2) {
    v = v2;
  }

  @Override
  public void run() {
    Tracer.acquire(v);
  }
}
