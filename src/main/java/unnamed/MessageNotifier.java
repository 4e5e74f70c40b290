/*
 * Decides whether an incoming message-center notice becomes a system notification, only a sound
 * and vibration, or nothing. A lazily created single instance holds the notice stored per
 * notification id, the time of the last allowed notice and a count of allowed notices per key; the
 * static methods route through it. A notice first passes three checks in turn: user settings, a
 * minimum interval and a per-key maximum. Some fixed senders are then dropped. If the app is not
 * in the foreground, a user or group notification is posted through NotificationHelper; otherwise
 * only the alerts play. A mark-read event resets the count for that notice's key.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.util.SparseArray;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.MoreApp;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.module.messagecenter.MessageCenterModuleData.MessageNoticeKeyFormat;
import com.duowan.more.ui.notification.NotificationID;
import com.duowan.more.ui.notification.SoundNotification;

import java.util.HashMap;

import protocol.GroupManagerMsg;
import protocol.GroupMsg;
import protocol.UserMsg;

/**
 * Used to control the notification style for new message coming.
 */
public class MessageNotifier
{
  private static MessageNotifier instance;
  
  /**
   * Maps a notification id to the notice last stored under it; user and group notices both
   * overwrite the E_NormalMsg entry.
   */
  private SparseArray<Object> notifications;
  /**
   * Time in ms of the last notice that passed the interval check; the starting value of 0 lets the
   * first notice through.
   */
  private long lastNotifyTime = 0;
  /**
   * Number of allowed notices per notice xkey; reset to 0 when the notice is marked read.
   */
  private HashMap<String, Long> noticeCounts;
  
  private static MessageNotifier getInstance()
  {
    if (instance == null)
    {
      instance = new MessageNotifier();
      // init must run before the instance is used, because the maps are null until it does.
      instance.init();
    }
    return instance;
  }
  
  private void init()
  {
    notifications = new SparseArray<Object>();
    noticeCounts = new HashMap<String, Long>();
    Tracer.acquire(this);
  }
  
  /**
   * Cancel a notification by its ID
   * @param notificationId The ID of the notification to be cancelled
   */
  public static void cancelNotification(int notificationId)
  {
    getInstance().cancelNotificationById(notificationId);
  }
  
  private void cancelNotificationById(int notificationId)
  {
    NotificationManager notificationManager = (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(notificationId);
    // Also drops the stored notice, so getNotification returns null for this id afterwards.
    notifications.remove(notificationId);
  }
  
  public static void cancelAllNotifications()
  {
    getInstance().cancelAll2();
  }
  
  private void cancelAll2()
  {
    NotificationManager notificationManager = (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Clears every posted notification but leaves the stored notice map untouched, so
    // getNotification can still return earlier entries.
    notificationManager.cancelAll();
  }
  
  /**
   * Get the notification object by its ID
   * @param notificationId The ID of the notification
   * @return The corresponding notification object, null if not exists.
   */
  public static Object getNotification(int notificationId)
  {
    return getInstance().notifications.get(notificationId);
  }
  
  @FwEventAnnotation(a = "E_MessageCenter_MakeReaded")
  public void onMsgCenterNoticeMakeRead(EventBus.Event2 event)
  {
    JMessageCenterNotice notice = (JMessageCenterNotice) EventBus.Event2.getArgs(event)[0];
    // Resetting the key's count lets exceedsMaxCount pass new notices for that key again.
    noticeCounts.put(notice.xkey, 0L);
  }
  
  private boolean shouldSuppress(JMessageCenterNotice notice)
  {
    // The checks stop at the first one that suppresses. The later two update state when they pass,
    // so a notice blocked by settings neither moves lastNotifyTime nor adds to its key's count.
    if (isSuppressedByUserSetting(notice)) 
    {
      return true;
    }
    
    if (isWithinMinInterval(notice)) 
    {
      return true;
    }
    
    if (exceedsMaxCount(notice)) 
    {
      return true;
    }
    
    return false;
  }
  
  boolean isSuppressedByUserSetting(JMessageCenterNotice notice)
  {
    // Global switch, on by default; when it is off, every notice is suppressed.
    if (!SettingsHolder.getSetting("Message_Notify", true)) 
    {
      return true;
    }
    
    // Only user-format notices have per-sender settings; notices in any other format pass this
    // check.
    if (MessageNoticeKeyFormat.user.getTemplate().equals(notice.xformat))
    {
      // xfrom must parse as a long, or Long.valueOf throws NumberFormatException.
      long uid = Long.valueOf(notice.xfrom);
      // Two fixed sender ids each have their own switch; any other sender is checked against a
      // per-account, per-sender key that is on by default.
      if (uid == 10001L && !SettingsHolder.getSetting("New_Gift_Notify", true))
      {
        return true;
      }
      else if (uid == 10002L && !SettingsHolder.getSetting("New_Fan_Notify", true))
      {
        return true;
      }
      else
      {
        // For current uid 7 and sender 42 the key ends in _7_42.
        String key = "gaga.receive.specific.user.message_" + AccountApi.getCurrentUid() + "_" + notice.xfrom;
        if (!SettingsHolder.getSetting(key, true))
        {
          return true;
        }
      }
    }
    else
    {
      return false;
    }
    
    return false;
  }
  
  boolean isWithinMinInterval(JMessageCenterNotice notice)
  {
    // With the default of 3000 ms and the last allowed notice at t=10000, a notice at 12500 is
    // suppressed (2500 < 3000), while one at 13000 passes and becomes the new last time.
    Long minInterval = SettingsHolder.getSetting("gaga.seeting.notification.mininterval", 3000L);
    long curr = System.currentTimeMillis();
    if (curr - lastNotifyTime < minInterval) 
    {
      return true;
    }
    lastNotifyTime = curr;
    return false;
  }
  
  boolean exceedsMaxCount(JMessageCenterNotice notice)
  {
    String xkey = notice.xkey;
    
    // A key not yet seen counts as 0.
    Long count = noticeCounts.get(xkey);
    if (count == null) 
    {
      count = 0L;
    }
    
    Integer maxCount = SettingsHolder.getSetting("gaga.setting.notification.maxcount", 3);
    // With the default maximum of 3, counts 0, 1 and 2 pass and are raised by one, so the fourth
    // notice for a key is suppressed until a mark-read resets it.
    if (count >= maxCount) 
    {
      return true;
    }
    noticeCounts.put(xkey, count + 1);
    
    return false;
  }
  
  /**
   * 处理用户及群通知
   */
  public static void handleNotice(Context ctx, JMessageCenterNotice notice)
  {
    getInstance().dispatchNotice(ctx, notice);
  }
  
  public void dispatchNotice(Context ctx, JMessageCenterNotice notice)
  {
    if (shouldSuppress(notice)) 
    {
      return;
    }
    
    // These fixed senders are dropped only after shouldSuppress, so their notices still move
    // lastNotifyTime and raise their key's count.
    if (MessageNoticeKeyFormat.user.getTemplate().equals(notice.xformat)
        && (Long.valueOf(notice.xfrom) == 10005L || Long.valueOf(notice.xfrom) == 10003L))
    {
      return;
    }
    
    if (MessageNoticeKeyFormat.group.getTemplate().equals(notice.xformat)
        && (Long.valueOf(notice.xfrom) == 100L))
    {
      return;
    }

    // 只有应用不在前台的时候才发送通知
    if (!MoreApp.isAppForeground)
    {
      // A notice in neither format gets no notification and, in the background, no alert either.
      if (MessageNoticeKeyFormat.user.getTemplate().equals(notice.xformat))
      {
        showUserNotice(ctx, notice);
      }
      else if (MessageNoticeKeyFormat.group.getTemplate().equals(notice.xformat))
      {
        showGroupNotice(ctx, notice);
      }
    }
    else
    {
      // Play sound or vibration anyway
      playAlerts(ctx, notice, true, true);
    }
    
  }

  // 处理群聊消息
  public void showGroupNotice(Context ctx, JMessageCenterNotice notice)
  {
    playAlerts(ctx, notice, true, true);
    
    // Every notice is stored and posted under the single E_NormalMsg id, so each new notice
    // replaces the one shown before and is the only one kept.
    notifications.put(NotificationID.E_NormalMsg.getId(), notice);
    
    // The group name becomes the title; a null name falls back to the notification type's name.
    String title = JGroupInfo.info(Long.valueOf(notice.xfrom)).name;
    
    String bodyText = "";
    // The body stays empty when the notice holds no GroupMsg.
    GroupMsg groupMsg = notice.messageOf(GroupMsg.class);
    if (groupMsg != null)
    {
      MessageAnalyzer msg = new MessageAnalyzer(groupMsg.message);
      bodyText = ChatSessionUtil.getDisplayText(msg.getMessage());
    }
    
    // The badge count is the message center's total unread count, cast to int.
    NotificationHelper.showNotificationFor(ctx, NotificationID.E_NormalMsg, title == null ? ctx.getString(NotificationID.E_NormalMsg.getNameRes()) : title, bodyText, (int)DataModules.messageCenterData.get(MessageCenterModuleData.class).allMessageUnreadCount);
  }
  
  // 处理用户私信
  public void showUserNotice(Context ctx, JMessageCenterNotice notice)
  {
    playAlerts(ctx, notice, true, true);
    
    notifications.put(NotificationID.E_NormalMsg.getId(), notice);
    // For sender -10 the title is fixed, and the body is built from a GroupManagerMsg's applicant
    // nickname and group name.
    if (Long.valueOf(notice.xfrom) == -10L)
    {
      String title = ctx.getString(R.string.verify_notice);
      String bodyText = "";
      GroupManagerMsg msg = notice.messageOf(GroupManagerMsg.class);
      if (msg != null)
      {
        bodyText = String.format(ctx.getString(R.string.user_apply_for_group_format), JUserInfo.info(msg.applyUser.uid).nickname, JGroupInfo.info(msg.group.gid).name);
      }
      NotificationHelper.showNotificationFor(ctx, NotificationID.E_NormalMsg, title == null ? ctx.getString(NotificationID.E_NormalMsg.getNameRes()) : title, bodyText, (int)DataModules.messageCenterData.get(MessageCenterModuleData.class).allMessageUnreadCount);      
    }
    else
    {
      // For other senders the sender's nickname is the title and the body is the display text of
      // the UserMsg.
      String title = JUserInfo.info(Long.valueOf(notice.xfrom)).nickname;
      String bodyText = "";
      UserMsg msg = notice.messageOf(UserMsg.class);
      if (msg != null)
      {
        MessageAnalyzer msgAnalyzer = new MessageAnalyzer(msg.message);
        bodyText = ChatSessionUtil.getDisplayText(msgAnalyzer.getMessage());
      }
      
      NotificationHelper.showNotificationFor(ctx, NotificationID.E_NormalMsg, title == null ? ctx.getString(NotificationID.E_NormalMsg.getNameRes()) : title, bodyText, (int)DataModules.messageCenterData.get(MessageCenterModuleData.class).allMessageUnreadCount);
    }
    
  }

  private void playAlerts(Context ctx, JMessageCenterNotice notice, boolean useSound, boolean useVibrate)
  {
    // isNoticeEnabled returns true for every notice, so this check never stops the alerts.
    if (!isNoticeEnabled(notice)) 
    {
      return;
    }
    // Sound and vibration each have their own setting, on by default; every caller here passes
    // true for both flags.
    if (useSound && isSoundEnabled()) 
    {
      SoundNotification.playSound(SoundNotification.SoundResource.forResource(R.raw.recvmsg));
    }
    if (useVibrate && isVibrationEnabled()) 
    {
      VibratorUtil.vibrateShort();
    }
  }
  
  public static boolean isSoundEnabled()
  {
    return SettingsHolder.getSetting("Sound_Notify", true);
  }
  
  public static boolean isVibrationEnabled()
  {
    return SettingsHolder.getSetting("Vibration_Notify", true);
  }
  
  public static boolean isNoticeEnabled(JMessageCenterNotice notice)
  {
    // Accepts every notice; the argument is not read.
    return true;
  }
  
}
