/*
 * Validates a date picked for the registration birthday against gc's year and the current time,
 * then stores it in the activity's calendar and shows it as year-month-day.
 */
package unnamed;

import com.bigkoo.pickerview.TimePopupWindow;
import com.duowan.more.R;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BirthdaySelectListener implements TimePopupWindow.OnTimeSelectListener {
    final RegisterSetUserInfoActivity activity;

    /**
     * Reference calendar for the age check; only its year is read.
     */
    final GregorianCalendar gc;

    public BirthdaySelectListener(RegisterSetUserInfoActivity activity, GregorianCalendar gc) {
        this.activity = activity;
        this.gc = gc;
    }

    @Override
    public void onTimeSelect(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(date.getTime());
        int year = calendar.get(Calendar.YEAR);  //获取Calendar对象中的年
        int month = calendar.get(Calendar.MONTH);//获取Calendar对象中的月
        int day = calendar.get(Calendar.DAY_OF_MONTH);//获取这个月的第几天
        // Compares years only, so any date whose year is at least 18 below gc's year passes,
        // whatever its month and day.
        if (gc.get(Calendar.YEAR) - year < 18) {
            ToastUtils.showToastRes(R.string.user_age_limit_tips);
        } else if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            ToastUtils.showToastRes(R.string.userinfo_edit_error_date);
        } else {
            RegisterSetUserInfoActivity.getCalendar(activity).setTimeInMillis(date.getTime());
            // Calendar.MONTH is zero-based, hence the +1: month 0 and day 5 print as -01-05 after
            // the year.
            String birthday = String.format("%1$d-%2$02d-%3$02d", year, month + 1, day);
            RegisterSetUserInfoActivity.getBirthdayView(activity).setText(birthday);
        }
    }
}
