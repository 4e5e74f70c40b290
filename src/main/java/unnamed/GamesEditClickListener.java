/*
 * Click handler that opens the submit screen with edit type 2, which SubmitClickListener stores as
 * the games property.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoEditActivity;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

public class GamesEditClickListener
    implements View.OnClickListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onClick(View view)
    {
        UserInfoEditSubmitActivity.gotoUserInfoEditSubmitActivity(activity, 2);
    }

    public GamesEditClickListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
