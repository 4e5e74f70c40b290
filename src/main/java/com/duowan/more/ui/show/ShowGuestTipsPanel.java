/*
 * Draws a dimmed full-screen overlay as its own window, with a tips image anchored to the bottom
 * at a given margin. show adds the overlay through the WindowManager. A touch-down above or below
 * the image, or a back-key press, removes the children and the window. Removal catches exceptions,
 * so a second removal only logs a stack trace.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.graphics.PixelFormat;
import android.support.v4.view.MotionEventCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.more.R;

public class ShowGuestTipsPanel extends RelativeLayout {
    private ImageView mContent;
    private WindowManager.LayoutParams mParams;
    private WindowManager mWindowManager;

    public ShowGuestTipsPanel(Context context, int bottomMargin) {
        super(context);
        // The semi-transparent black backdrop covers the whole window behind the tips image.
        setBackgroundColor(0x9A000000);

        // get the window manager
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // set the layout parameters of the panel
        mParams = new WindowManager.LayoutParams();
        // The panel is its own window of type TYPE_APPLICATION_PANEL, sized to match the parent in
        // both directions.
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        mParams.width = LayoutParams.MATCH_PARENT;
        mParams.height = LayoutParams.MATCH_PARENT;
        // RGBA_8888 keeps the backdrop's alpha, so the content beneath stays visible.
        mParams.format = PixelFormat.RGBA_8888;

        addContent(bottomMargin);
    }

    private void addContent(int bottomMargin) {
        mContent = new ImageView(getContext());
        mContent.setImageResource(R.drawable.background_show_guest_tips);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        // The margin lifts the image above the bottom edge by the caller's amount.
        params.bottomMargin = bottomMargin;
        addView(mContent, params);
    }

    public void show() {
        mWindowManager.addView(this, mParams);
    }

    private void removePanel() {
        removeAllViews();
        try {
            mWindowManager.removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            // Adding 0.5 before the int cast rounds y to the nearest pixel.
            int y = (int) (event.getY() + 0.5f);
            // a touch above or below the content closes the panel
            int contentTop = mContent.getTop();
            int contentBottom = mContent.getBottom();
            // The > 0 checks stop a dismiss before layout, while top and bottom are still 0; a
            // touch on the image itself keeps the panel. With top 800 and bottom 1200, y 500
            // closes the panel and y 1000 does not.
            if ((contentTop > 0 && y < contentTop) || (contentBottom > 0 && y > contentBottom)) {
                removePanel();
            }
            break;
        }

        // The event is still passed on after the panel is removed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back closes only on the down event, so the matching up event does not try a second
            // removal.
            removePanel();
        }
        return super.dispatchKeyEvent(event);
    }
}
