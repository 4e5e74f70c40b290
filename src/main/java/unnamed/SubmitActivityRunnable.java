/*
 * Runnable that shows the soft input method on the submit screen when it runs.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoEditSubmitActivity;

public class SubmitActivityRunnable
    implements Runnable
{

    final UserInfoEditSubmitActivity activity;

    @Override
    public void run()
    {
        UserInfoEditSubmitActivity.showInputMethod(activity);
    }

    public SubmitActivityRunnable(UserInfoEditSubmitActivity userinfoeditsubmitactivity)
    {
        activity = userinfoeditsubmitactivity;
    }
}
