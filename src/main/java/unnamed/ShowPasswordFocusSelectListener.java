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
        ShowPasswordDialog.PasswordController.getHandleEditText(holder).setSelection(ShowPasswordDialog.PasswordController.getHandleEditText(holder).getText().length());
    }
}
