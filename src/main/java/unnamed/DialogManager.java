/*
 * Keeps one reusable select, alert, progress and action dialog for a context that it holds only
 * weakly. Each show method creates its dialog on first use from the current context, reapplies the
 * given text, listeners and cancelable flag, and then shows it. Dismiss methods close a dialog
 * that is showing and drop the instance, so the next show builds a new one.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.base.dialog.GCustomAlertDialog;
import com.duowan.more.ui.base.dialog.GCustomProgressDialog;
import com.duowan.more.ui.base.dialog.GCustomSelectDialog;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class DialogManager {
    private GCustomAlertDialog alertDialog;
    private CommonActionDialog actionDialog;
    /**
     * Held weakly, so getContext may return null once the context has been collected, and a dialog
     * created at that point is constructed with null.
     */
    private final WeakReference<Context> contextRef;
    private GCustomProgressDialog progressDialog;
    private GCustomSelectDialog selectDialog;

    public DialogManager(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public void showSelectDialog(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, View.OnClickListener onClickListener, View.OnClickListener onClickListener2, boolean z) {
        // The dialog is reused across calls, and only its message, buttons and cancelable flag are
        // replaced each time.
        if (this.selectDialog == null) {
            this.selectDialog = new GCustomSelectDialog(getContext());
        }
        this.selectDialog.setContentMessage(charSequence);
        this.selectDialog.setButtonParams(charSequence2, charSequence3, onClickListener, onClickListener2);
        this.selectDialog.setCancelable(z);
        this.selectDialog.show();
    }

    public void showAlertDialog(String str, String str2, View.OnClickListener onClickListener, boolean z) {
        if (this.alertDialog == null) {
            this.alertDialog = new GCustomAlertDialog(getContext());
        }
        this.alertDialog.setAlertMessage(str);
        this.alertDialog.setBtnText(str2);
        this.alertDialog.setOnBtnClickListener(onClickListener);
        this.alertDialog.setCancelable(z);
        this.alertDialog.show();
    }

    public void showProgressDialog(String str, boolean z) {
        if (this.progressDialog == null) {
            this.progressDialog = new GCustomProgressDialog(getContext());
        }
        this.progressDialog.setProgressText(str);
        this.progressDialog.setCancelable(z);
        this.progressDialog.show();
    }

    public void showActionDialog(List<CommonActionDialog.ActionItem> list, CommonActionDialog.OnActionClickListener listener) {
        if (this.actionDialog == null) {
            this.actionDialog = new CommonActionDialog(getContext());
        }
        // The action dialog receives its items through each show call rather than through a
        // setter.
        this.actionDialog.setCommonActionListener(listener);
        this.actionDialog.show(list);
    }

    protected Context getContext() {
        return this.contextRef.get();
    }

    /**
     * Creates the select dialog lazily so that callers can configure it directly; it is the same
     * instance that showSelectDialog reuses.
     */
    public GCustomSelectDialog getSelectDialog() {
        if (this.selectDialog == null) {
            this.selectDialog = new GCustomSelectDialog(getContext());
        }
        return this.selectDialog;
    }

    /**
     * Covers the alert, progress and select dialogs; the action dialog keeps its instance.
     */
    public void dismissAll() {
        dismissAlertDialog();
        dismissProgressDialog();
        dismissSelectDialog();
    }

    public void dismissSelectDialog() {
        if (this.selectDialog != null) {
            if (this.selectDialog.isShowing()) {
                this.selectDialog.dismiss();
            }
            // The reference is cleared even when the dialog was not showing, so a later show
            // creates a fresh dialog from the current context.
            this.selectDialog = null;
        }
    }

    public void dismissAlertDialog() {
        if (this.alertDialog != null) {
            if (this.alertDialog.isShowing()) {
                this.alertDialog.dismiss();
            }
            this.alertDialog = null;
        }
    }

    public void dismissProgressDialog() {
        if (this.progressDialog != null) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = null;
        }
    }
}
