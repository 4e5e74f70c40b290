/*
 * Declares a dialog host that swaps in a DialogContentPage, sets or deletes a password, dismisses
 * itself and exposes its Context and DialogManager.
 */
package unnamed;

import android.content.Context;

public abstract interface DialogHost {
    public abstract void setContent(DialogContentPage paramDialogContentPage);
    public abstract void setPassword();
    public abstract void deletePassword();
    public abstract void dismiss();
    public abstract Context context();
    public abstract DialogManager dialogManager();
}
