/*
 * Runs the jump accepted by JumpAction: hands the URL and the bridge's context, cast to Activity,
 * to QrCodeResultHandler.handleResult with false as the third argument.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.ui.qrcode.QrCodeResultHandler;

class JumpRunnable implements Runnable {

    final JsBridge.JumpAction action;
    final String url;

    JumpRunnable(JsBridge.JumpAction action, String url) {
        this.action = action;
        this.url = url;
    }

    @Override
    public void run() {
        QrCodeResultHandler.handleResult(url, (Activity) action.outer.context, false);
    }
}
