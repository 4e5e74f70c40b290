package com.duowan.more;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding the shown views of a screen by their text or class, and a finger's tap or pull. */
public class Views {

    /** The first shown TextView under root with the text, or null. */
    static TextView withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest parent of view (or view itself) of the class. */
    static <T extends View> T parent(View view, Class<T> cls) {
        while (view != null && !cls.isInstance(view)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return cls.cast(view);
    }

    /** The first shown view under root of the class, or null. */
    static <T extends View> T ofClass(View root, Class<T> cls) {
        if (!root.isShown()) {
            return null;
        }
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = ofClass(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with the id in the windows (popups, dialogs) the activity has shown, or null. */
    static View inPopups(android.app.Activity activity, int id) {
        android.view.WindowManager wm = activity.getWindowManager();
        org.robolectric.shadows.ShadowWindowManagerImpl shadow = org.robolectric.shadow.api.Shadow.extract(wm);
        for (int i = shadow.getViews().size() - 1; i >= 0; i--) {
            View found = shadow.getViews().get(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's down and up on the view. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A finger's drag down the view, far enough to pull a list to refresh. */
    static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y : new int[] {70, 100, 150, 250, 400, 600}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 600, 0));
    }
}
