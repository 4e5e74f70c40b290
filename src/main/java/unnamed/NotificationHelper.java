/*
 * Builds and posts system notifications. showNotificationFor turns a NotificationID into its
 * numeric id and icon and points the tap at NotificationActivity. buildAndShowNotification fills
 * in the ticker, title, text and tap intent, tries to attach a count through reflection, then
 * posts the result via showNotification. Posting again under the same id replaces what is shown
 * under it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.duowan.more.ui.notification.NotificationActivity;
import com.duowan.more.ui.notification.NotificationID;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper
{

  /**
   * Shows the given notification under the given ID.
   */
  public static void showNotification(Context context, int notificationId, Notification notification)
  {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.notify(notificationId, notification);
  }

  public static void buildAndShowNotification(Context context, int notificationId, int iconResource, String title, String message, Class<?> activityClass, int alertCount)
  {
    Notification notification = new Notification();
    notification.icon = iconResource;
    // For example, title "Group" and message "hi" give the ticker "Group: hi".
    notification.tickerText = title + ": " + message;

    Intent intent = new Intent(context, activityClass);
    intent.putExtra("notification_id", notificationId);
    // The notification ID as request code gives each notification ID its own PendingIntent,
    // whose notification_id extra stays that ID.
    PendingIntent selfIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    // Sets the expanded title and text, and the intent sent when the notification is tapped.
    notification.setLatestEventInfo(context, title, message, selfIntent);
    
    // A count of 0 or less skips the count step.
    if (alertCount > 0)
    {
      try
      {
        // Looks up an extraNotification field and its setMessageCount(int) method by reflection.
        // If they are missing or the call fails, the exception is logged and the notification is
        // still posted without a count.
        Field f = notification.getClass().getDeclaredField("extraNotification");
        
        Object extraNotification = f.get(notification);
        Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
        method.invoke(extraNotification, alertCount);
      }
      catch (Exception e)
      {
        AppLogger.logError(notification, "notification not has this method : " + e);
      }
    }
    
    showNotification(context, notificationId, notification);
  }
  
  public static void showNotificationFor(Context context, NotificationID id, String title, String message, int alertCount)
  {
    buildAndShowNotification(context, id.getId(), id.getIconRes(), title, message, NotificationActivity.class, alertCount);
  }

}
