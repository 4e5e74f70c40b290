/*
 * Click handler that asks the user info edit activity to start portrait selection.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoEditActivity;

public class UserInfoEditClickListener
    implements View.OnClickListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onClick(View view)
    {
        UserInfoEditActivity.accessSelectPortrait(activity);
    }

    public UserInfoEditClickListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
