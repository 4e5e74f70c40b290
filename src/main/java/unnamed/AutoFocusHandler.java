/*
 * Forwards a camera auto-focus result to a registered Handler as a delayed message, once per
 * registration. setHandlerAndMessage must be called before each focus cycle, because the callback
 * clears the handler and later callbacks only log.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AutoFocusHandler implements Camera.AutoFocusCallback {

  private static final String TAG = AutoFocusHandler.class.getSimpleName();

  private Handler autoFocusHandler;
  private int autoFocusMessage;

  void setHandlerAndMessage(Handler autoFocusHandler, int autoFocusMessage) {
    this.autoFocusHandler = autoFocusHandler;
    this.autoFocusMessage = autoFocusMessage;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {

    if (autoFocusHandler != null) {
      // The message's what is autoFocusMessage, and its obj is the success flag as a boxed
      // Boolean.
      Message message = autoFocusHandler.obtainMessage(autoFocusMessage, success);
      // Deliver the result after 1500 ms; the handler is used only once.
      autoFocusHandler.sendMessageDelayed(message, 1500L);
      autoFocusHandler = null;
    } else {
      Log.d(TAG, "Got auto-focus callback, but no handler for it");
    }
  }
}
