/*
 * Click handler that opens the submit screen with edit type 1, which SubmitClickListener stores as
 * the signature.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.UserInfoEditActivity;
import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

public class SignatureEditClickListener
    implements View.OnClickListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onClick(View view)
    {
        UserInfoEditSubmitActivity.gotoUserInfoEditSubmitActivity(activity, 1);
    }

    public SignatureEditClickListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
