/*
 * Checks a date picked as the birthday, then updates the edit screen's stored birthday, its label
 * and the profile builder, and saves.
 */
package unnamed;

import com.bigkoo.pickerview.TimePopupWindow;
import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoEditActivity;

import java.util.Date;
import java.util.GregorianCalendar;

public class BirthdayPickListener
    implements TimePopupWindow.OnTimeSelectListener
{

    final UserInfoEditActivity activity;
    /**
     * Calendar for the current day, supplied by the caller; only its year is read.
     */
    final GregorianCalendar today;

    @Override
    public void onTimeSelect(Date date)
    {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(date.getTime());
        // Calendar fields 1, 2 and 5 are the year, the zero-based month and the day of the month.
        int i = calendar.get(1);
        int j = calendar.get(2);
        int k = calendar.get(5);
        // The age check compares years only. A date in the year exactly 18 years back passes
        // whatever its month and day, and one 17 years back is rejected.
        if (today.get(1) - i >= 18)
        {
            if (calendar.getTimeInMillis() > System.currentTimeMillis())
            {
                ToastUtils.showToastRes(R.string.userinfo_edit_error_date);
                return;
            }
            UserInfoEditActivity.getCurrentBirthday(activity).set(i, j, k);
            // The month is shifted by one for display, so zero-based month 0 and day 7 give
            // "-01-07" after the year.
            UserInfoEditActivity.getBirthdayView(activity).setText(String.format("%1$d-%2$02d-%3$02d", new Object[] {
                Integer.valueOf(i), Integer.valueOf(j + 1), Integer.valueOf(k)
            }));
            // The birthday is sent in seconds: the millisecond time divided by 1000.
            UserInfoEditActivity.getUserInfoBuilder(activity).birthday(UserInfoEditActivity.getCurrentBirthday(activity).getTimeInMillis() / 1000L);
            UserInfoEditActivity.accessSaveUserInfo(activity);
            return;
        } else
        {
            ToastUtils.showToastRes(R.string.user_age_limit_tips);
            return;
        }
    }

    public BirthdayPickListener(UserInfoEditActivity userinfoeditactivity, GregorianCalendar gregoriancalendar)
    {
        activity = userinfoeditactivity;
        today = gregoriancalendar;
    }
}
