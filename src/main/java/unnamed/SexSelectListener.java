/*
 * Applies a sex choice to the edit screen. The label shows woman for 1 and man for any other
 * value, and the same int goes to the profile builder through SexType.valueOf. Nothing is saved
 * here.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.SexSettingBottomDialog;
import com.duowan.more.ui.user.UserInfoEditActivity;

import protocol.SexType;

public class SexSelectListener
    implements SexSettingBottomDialog.OnSexSelectedListener
{

    final UserInfoEditActivity activity;

    @Override
    public void onSelectSex(int i)
    {
        UserInfoEditActivity.getSexView(activity).setText(i != 1 ? R.string.man : R.string.woman);
        UserInfoEditActivity.getUserInfoBuilder(activity).sex(SexType.valueOf(i));
    }

    public SexSelectListener(UserInfoEditActivity userinfoeditactivity)
    {
        activity = userinfoeditactivity;
    }
}
