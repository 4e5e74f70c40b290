/*
 * Click handler that opens the submit screen with edit type 3. It passes the hometown label's
 * current text, trimmed of surrounding whitespace, as the starting value.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoEditActivity;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

public class HometownEditClickListener
    implements View.OnClickListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onClick(View view)
    {
        UserInfoEditSubmitActivity.gotoUserInfoEditSubmitActivity(activity, 3, UserInfoEditActivity.getHometownView(activity).getText().toString().trim());
    }

    public HometownEditClickListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
