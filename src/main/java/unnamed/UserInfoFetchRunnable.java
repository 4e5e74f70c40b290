/*
 * Runnable that queries the contact API for the viewed user's uid, passing a null callback.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoActivity;

public class UserInfoFetchRunnable implements Runnable{

    final UserInfoActivity activity;

    public UserInfoFetchRunnable(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ModuleScopes.contactScope.get(ContactApi.class)
        .queryContact(UserInfoActivity.getUid(activity), null);
    }
}
