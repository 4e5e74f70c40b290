/*
 * Schedules and cancels repeating alarms that start a service, and turns two clock fields into
 * epoch milliseconds. Both alarm methods build the same PendingIntent from a service class, an
 * action string, an extras bundle and a request code.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

public class AlarmUtils
{
  /**
   * The alarm service matches the PendingIntent by request code and by Intent equality, which
   * ignores extras. So the class, action and request code must equal those used when scheduling,
   * or nothing is cancelled.
   */
  public static void cancelAlarm(Context paramContext, Class<?> paramClass, String paramString, Bundle paramBundle, int paramInt)
  {
    int i = 134217728;
    AlarmManager localAlarmManager = (AlarmManager)paramContext.getSystemService("alarm");
    Intent localIntent = new Intent(paramContext, paramClass);
    localIntent.setAction(paramString);
    localIntent.putExtras(paramBundle);
    PendingIntent localPendingIntent = PendingIntent.getService(paramContext, paramInt, localIntent, i);
    localAlarmManager.cancel(localPendingIntent);
  }

  /**
   * paramLong1 is the first trigger time and paramLong2 the repeat interval. Both are unboxed, so
   * passing null throws NullPointerException.
   */
  public static void scheduleRepeatingAlarm(Context paramContext, Long paramLong1, Long paramLong2, Class<?> paramClass, String paramString, Bundle paramBundle, int paramInt)
  {
    AlarmManager localAlarmManager = (AlarmManager)paramContext.getSystemService("alarm");
    Intent localIntent = new Intent(paramContext, paramClass);
    localIntent.setAction(paramString);
    localIntent.putExtras(paramBundle);
    int i = 134217728;
    PendingIntent localPendingIntent = PendingIntent.getService(paramContext, paramInt, localIntent, i);
    long l1 = paramLong1.longValue();
    long l2 = paramLong2.longValue();
    localAlarmManager.setRepeating(1, l1, l2, localPendingIntent);
  }

  /**
   * Starts from the current moment and overwrites two Calendar fields with the arguments. Every
   * other field keeps its current value.
   */
  public static long getTimeOfDayMillis(int paramInt1, int paramInt2)
  {
    Calendar localCalendar = Calendar.getInstance();
    localCalendar.set(11, paramInt1);
    localCalendar.set(12, paramInt2);
    return localCalendar.getTimeInMillis();
  }
}
