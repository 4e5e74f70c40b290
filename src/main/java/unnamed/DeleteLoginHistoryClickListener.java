/*
 * Deletes one saved login from history when its delete button is clicked: removes the stored
 * record by uid, empties both login inputs, and drops the item from LoginModuleData's in-memory
 * list.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;
import com.duowan.more.module.login.LoginModuleData;
import com.duowan.more.ui.login.UserLoginActivity;

public class DeleteLoginHistoryClickListener implements View.OnClickListener {
    final UserLoginActivity.LoginHistroyAdapter holder;
    final JLoginHistroyItem item;

    public DeleteLoginHistoryClickListener(UserLoginActivity.LoginHistroyAdapter holder, JLoginHistroyItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        JLoginHistroyItem.removeLoginHistroy(item.uid);
        UserLoginActivity.getPhoneInput(holder.activity).setText("");
        UserLoginActivity.getPwdInput(holder.activity).setText("");

        LoginModuleData loginModuleData = DataModules.loginData.get(LoginModuleData.class);
        loginModuleData.loginHistroy.remove(item);
        // The explicit notify follows the direct list edit so observers of loginHistroy see the
        // shorter list.
        loginModuleData.notifyKvoEvent("loginHistroy");
    }
}
