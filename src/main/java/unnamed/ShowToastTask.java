/*
 * A Runnable that carries toast arguments to the main thread for showToastSafe. Its run calls
 * showToastNow directly, so the foreground and empty-text checks were already done by the caller.
 */
package unnamed;

final class ShowToastTask implements Runnable {
    final CharSequence text;
    final int duration;
    final int xOffset;
    final int yOffset;

    ShowToastTask(CharSequence text, int duration, int xOffset, int yOffset) {
        super();
        this.text = text;
        this.duration = duration;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void run() {
        ToastUtils.showToastNow(text, duration, xOffset, yOffset);
    }
};
