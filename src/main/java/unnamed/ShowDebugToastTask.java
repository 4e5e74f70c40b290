/*
 * A Runnable that ToastUtils.showToastLong posts from background threads so the text appears as a
 * long debug toast on the main thread.
 */
package unnamed;

import android.widget.Toast;

final class ShowDebugToastTask implements Runnable {
    final CharSequence text;

    ShowDebugToastTask(CharSequence text) {
        super();
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils.showDebugToastWithDuration(text, Toast.LENGTH_LONG);
    }
};
