/*
 * On any focus change, places the cursor at the end of the handle edit text, so new input is
 * appended.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowPasswordDialog;

public class ShowPasswordFocusSelectListener implements View.OnFocusChangeListener {
    final ShowPasswordDialog.PasswordController holder;

    public ShowPasswordFocusSelectListener(ShowPasswordDialog.PasswordController holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        holder.getHandleEditText().setSelection(holder.getHandleEditText().getText().length());
    }
}
