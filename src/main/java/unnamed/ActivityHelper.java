/*
 * hideKeyboard asks the InputMethodManager to hide the keyboard from the focused view's window,
 * and does nothing when the activity is null or has no focused view. showKeyboard first gives the
 * view focus, then asks for the keyboard to be shown for that view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a screen.
 */
public class ActivityHelper {

    public static void hideKeyboard(Activity activity) {
        View focus = activity != null ? activity.getCurrentFocus() : null;
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        view.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
