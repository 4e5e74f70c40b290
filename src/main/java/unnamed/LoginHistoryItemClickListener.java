/*
 * Fills the login form from a saved login when its history row is clicked. The account field gets
 * the saved nick. The password field gets an EmbeddedTag value built from the row position and
 * from the nick joined to a fresh tick. The password field is then locked and masked until
 * ClearLoginClickListener resets it.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;
import com.duowan.more.ui.login.UserLoginActivity;

public class LoginHistoryItemClickListener implements View.OnClickListener {
    final UserLoginActivity.LoginHistroyAdapter holder;
    final JLoginHistroyItem item;
    final int position;

    public LoginHistoryItemClickListener(UserLoginActivity.LoginHistroyAdapter holder, JLoginHistroyItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A saved login without a cookie only shows a timeout toast, and the form is left
        // untouched.
        if (this.item.cookie == null) {
            ToastUtils.showToastRes(R.string.account_timeout);
            return;
        }
        ActivityHelper.hideKeyboard(holder.activity);
        UserLoginActivity.getPhoneInput(holder.activity).setText(this.item.nick);

        // The tick is stored before encoding because the encoded value reads it back through
        // getRandLoginTick.
        UserLoginActivity.setRandLoginTick(String.valueOf(System.currentTimeMillis()));

        String sequence = EmbeddedTag.encode("mime", "pwd", String.valueOf(position), this.item.nick + UserLoginActivity.getRandLoginTick());
        UserLoginActivity.getPwdInput(holder.activity).setText(sequence);
        // The drop-down is closed only if it is open, so picking a row always leaves the history
        // list hidden.
        if (holder.activity.mLoginHistroyWindow.isShowing()) {
            holder.activity.mLoginHistroyWindow.dismiss();
        }
        UserLoginActivity.getPwdVisibleSwitch(holder.activity).setSelected(false);

        // The visibility switch is hidden so that the encoded value can't be shown as plain text.
        UserLoginActivity.getPwdVisibleSwitch(holder.activity).setVisibility(View.GONE);
        UserLoginActivity.getClearCookie(holder.activity).setVisibility(View.VISIBLE);
        UserLoginActivity.getPwdInput(holder.activity).setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        UserLoginActivity.getPwdInput(holder.activity).setEnabled(false);
    }
}
