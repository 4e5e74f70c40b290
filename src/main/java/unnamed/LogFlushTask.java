/*
 * Runs on the logger's handler thread: it writes all buffered log lines, then posts itself again
 * after flushInterval, which makes flushing periodic.
 */
package unnamed;

import android.os.Handler;

final class LogFlushTask
  implements Runnable
{
  @Override
  public void run()
  {
    AppLogger.flushAllBuffers();
    Handler localHandler = AppLogger.flushHandler;
    Runnable localRunnable = AppLogger.flushTask;
    long l = AppLogger.flushInterval;
    localHandler.postDelayed(localRunnable, l);
  }
}
