/*
 * Keeps a single HiddenImageView in its own full-screen overlay window. show() creates the window
 * parameters and the view on first use, attaches the view if it is not attached, then loads the
 * message. dismiss() starts the view's exit animation and, if the view reports the image as read,
 * sends "E_HiddenMsgRead" with the message. The view stays attached after dismiss until
 * removeWindowView() or destroy() removes it. The shown flag makes repeated show() or dismiss()
 * calls do nothing.
 */
package com.duowan.more.ui.im;

import unnamed.EventBus;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.WindowManager;

import unnamed.AppContext;
import unnamed.ChatMessage;

public enum HiddenPicViewController {
    sInstance;

    private HiddenImageView imageView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private boolean shown;

    private HiddenPicViewController() {
        shown = false;
    }

    /**
     * Full-screen toast-type window that is neither focusable nor touchable, so touches reach the
     * windows beneath it. RGBA_8888 lets the overlay draw translucent pixels.
     */
    @TargetApi(11)
    private void initWindowParams() {
        windowManager = (WindowManager) AppContext.context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    }

    /**
     * shown is set before update() runs, so if update() finds an empty URL and calls dismiss(),
     * the dismiss goes ahead.
     */
    public void show(final ChatMessage msg, final Rect rect) {
        if (!isShown()) {
            shown = true;
            if (windowManager == null) {
                initWindowParams();
            }
            if (imageView == null) {
                imageView = new HiddenImageView(AppContext.context);
            }
            // A view left attached by an earlier dismiss is reused rather than added to the window
            // a second time.
            if (imageView.getParent() == null) {
                windowManager.addView(imageView, layoutParams);
            }
            imageView.update(msg, rect);
        }
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * The read event goes out right after the animation starts, not when it ends. It is sent only
     * when the view's read flag is set and it still holds a message.
     */
    public void dismiss() {
        if (isShown()) {
            shown = false;
            imageView.startDismissAnim();

            if (imageView.isReadSuc()) {
                final ChatMessage message = imageView.message();

                if (message != null) {
                    EventBus.sendEvent("E_HiddenMsgRead", message);
                }
            }
        }
    }

    /**
     * Detaches the view with no animation and no read event. The view and parameters are kept, so
     * a later show() adds the same view again.
     */
    public void removeWindowView() {
        shown = false;
        if (windowManager != null && imageView != null && imageView.getParent() != null) {
            windowManager.removeView(imageView);
        }
    }

    /**
     * Dismisses first so a pending read event is still sent, then removes the view synchronously.
     * Clearing the references makes the next show() rebuild the window parameters and the view.
     */
    public void destroy() {
        dismiss();

        if (imageView != null) {
            if (windowManager != null && imageView.getParent() != null) {
                windowManager.removeViewImmediate(imageView);
            }
            imageView = null;
        }
        windowManager = null;
        layoutParams = null;
    }
}
