package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoEditActivity;

/**
 * Click handler that opens the birthday picker of the edit activity it holds.
 */
public class UserInfoEditOpenClickListener
    implements View.OnClickListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onClick(View view)
    {
        UserInfoEditActivity.accessSetBirthday(activity);
    }

    public UserInfoEditOpenClickListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
