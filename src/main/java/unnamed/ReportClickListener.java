/*
 * Opens the user report screen for the dialog's target user, then closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.user.UserInfoMoreDialog;

public class ReportClickListener
    implements View.OnClickListener
{

    final UserInfoMoreDialog dialog;

    @Override
    public void onClick(View view)
    {
        // The dialog's owner context is cast to Activity, so the dialog must have been created
        // from an Activity or the cast throws.
        FeedbackActivity.jumpReport((Activity) UserInfoMoreDialog.getOwnerContext(dialog), FeedbackActivity.FeedbackReportType.User, UserInfoMoreDialog.getTargetUser(dialog).uid);
        // The dismiss comes after the jump has been started, so the dialog does not stay open
        // behind the report screen.
        dialog.dismiss();
    }

    public ReportClickListener(UserInfoMoreDialog userinfomoredialog)
    {
        dialog = userinfomoredialog;
    }
}
