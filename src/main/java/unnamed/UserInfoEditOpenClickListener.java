package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoEditActivity;

/**
 * Click handler that calls openEditor on the edit activity it holds.
 */
public class UserInfoEditOpenClickListener
    implements View.OnClickListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onClick(View view)
    {
        UserInfoEditActivity.openEditor(activity);
    }

    public UserInfoEditOpenClickListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
