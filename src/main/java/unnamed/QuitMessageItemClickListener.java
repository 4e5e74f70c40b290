/*
 * Handles clicks on a group-manager quit message row by opening the profile of the message's
 * applyuid user. The click is ignored while no message is set.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.message.view.GroupManagerQuitMessageItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class QuitMessageItemClickListener implements View.OnClickListener {
    final GroupManagerQuitMessageItem that;

    public QuitMessageItemClickListener(GroupManagerQuitMessageItem that) {
        this.that = that;
    }

    @Override
    public void onClick(View v) {
        if (GroupManagerQuitMessageItem.getMessage(that) != null) {
            // applyuid is the same id that the quit row's query runnable binds under "user".
            UserInfoActivity.goUserInfo((Activity) that.getContext(), GroupManagerQuitMessageItem.getMessage(that).applyuid);
        }
    }
}
