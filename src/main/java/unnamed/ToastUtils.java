/*
 * Shows app toasts through two lazily created, reused Toast objects with custom views, one for
 * normal messages and one for debug messages. showToastSafe drops empty text and any request made
 * while the app is in the background, and posts a ShowToastTask to the main thread when called
 * from elsewhere. showToastLong switches threads the same way for the debug toast through
 * ShowDebugToastTask. Because each Toast is reused, a new message replaces the text of the one on
 * screen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.duowan.more.MoreApp;
import com.duowan.more.R;
import com.duowan.more.module.DThread;

public class ToastUtils {

    private static Toast toast;
    private static Toast debugToast;
    /**
     * Zero selects the default layout. It must be set before the first toast, because createToast
     * runs only once.
     */
    private static int layoutId = 0;

    public static void setLayoutId(int layoutId) {
        ToastUtils.layoutId = layoutId;
    }

    public static void showToastRes(int resId) {
        showToast(AppContext.context.getString(resId));
    }

    public static void showToast(CharSequence text) {
        showToastWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(CharSequence text, int duration) {
        showToastSafe(text, duration, 0, 0);
    }

    public static void showToastSafe(CharSequence text, int duration, int xOffset, int yOffset) {
        // Both checks run on the caller's thread, before any thread switch.
        if(!MoreApp.isAppForeground || TextUtils.isEmpty(text)) return;
        if(ThreadUtils.isMainThread()) {
            showToastNow(text, duration, xOffset, yOffset);
        } else {
            DThread.post(DThread.RunnableThread.MainThread, new ShowToastTask(text, duration, xOffset, yOffset));
        }
    }

    static void showToastNow(CharSequence text, int duration, int xOffset, int yOffset) {
        if(null == toast) {
            createToast();
        }
        // The xOffset and yOffset arguments are not applied, so the toast is always centered with
        // no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(text);
        toast.setDuration(duration);
        toast.show();
    }

    private static void createToast() {
        toast = new Toast(AppContext.context);
        // The view is inflated once, so later setLayoutId calls do not affect an existing toast.
        if(layoutId != 0)
            toast.setView(inflateToast(layoutId));
        else
            toast.setView(inflateToast(R.layout.gtoast));
    }

    private static View inflateToast(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(AppContext.context);
        return inflater.inflate(layoutId, null);
    }

    public static void showDebugToast(CharSequence text, int duration, int xOffset, int yOffset) {
        // Unlike showToastSafe, this path has no empty-text check and no thread switch of its own.
        // showToastLong supplies the switch.
        if(!MoreApp.isAppForeground) return;
        if(null == debugToast) {
            debugToast = new Toast(AppContext.context);
            debugToast.setView(inflateToast(R.layout.gtoast_debug));
        }
        debugToast.setGravity(Gravity.CENTER, 0, 0);
        debugToast.setText(text);
        debugToast.setDuration(duration);
        debugToast.show();
    }

    public static void showToastLong(CharSequence text) {
        // Despite its name, this shows the debug toast with LENGTH_LONG.
        if(ThreadUtils.isMainThread()) {
            showDebugToastWithDuration(text, Toast.LENGTH_LONG);
        } else {
            DThread.post(DThread.RunnableThread.MainThread, new ShowDebugToastTask(text));
        }
    }

    public static void showDebugToastWithDuration(CharSequence text, int duration) {
        showDebugToast(text, duration, 0, 0);
    }


}
