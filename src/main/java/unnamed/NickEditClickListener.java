/*
 * Click handler that opens the submit screen with edit type 0, which SubmitClickListener stores as
 * the nickname.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoEditActivity;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

public class NickEditClickListener
    implements View.OnClickListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onClick(View view)
    {
        UserInfoEditSubmitActivity.gotoUserInfoEditSubmitActivity(activity, 0);
    }

    public NickEditClickListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
