/*
 * When clicked, copies an invite text to the clipboard. The text joins, in order, the code in the
 * referrer screen's field, a fixed link prefix and the current user's uid.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.user.ReferrerActivity;

public class CopyInviteCodeClickListener
    implements android.view.View.OnClickListener
{

    final ReferrerActivity activity;

    public CopyInviteCodeClickListener(ReferrerActivity referractivity)
    {
        super();
        activity = referractivity;
    }

    @Override
    public void onClick(View view)
    {
        String text = ReferrerActivity.getEditText(activity).getText().toString();
        // With an empty field nothing is copied and no toast is shown, but the statistics event
        // below is still reported.
        if (!StringUtils.isEmpty(text))
        {
            DensityUtil.copyToClipboard(StringUtils.concat(new Object[] {
                text, " invite.example/?", Long.valueOf(AccountApi.getCurrentUid())
            }));
            ToastUtils.showToastRes(R.string.copy_success);
        }
        StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "invite_copy");
    }
}
