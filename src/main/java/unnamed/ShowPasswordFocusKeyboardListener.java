/*
 * On a focus change of a password box, moves focus to the controller's handle edit text and opens
 * the soft keyboard for it.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowPasswordDialog;

public class ShowPasswordFocusKeyboardListener implements View.OnFocusChangeListener {
    final ShowPasswordDialog.PasswordController holder;

    public ShowPasswordFocusKeyboardListener(ShowPasswordDialog.PasswordController holder) {
        this.holder = holder;
    }

    /**
     * Runs on both gaining and losing focus, since hasFocus is not checked.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        holder.getHandleEditText().requestFocus();
        ActivityHelper.showKeyboard(holder.dialog.getOwnerActivity(), holder.getHandleEditText());
    }
}
