/*
 * Receives notice-update events and passes user and group notices that have unread messages on to
 * MessageNotifier. The context is held through a weak reference, so this handler does not keep it
 * alive. The constructor registers the handler with Tracer.
 */
package unnamed;

import android.content.Context;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.messagecenter.MessageCenterModuleData.MessageNoticeKeyFormat;

import java.lang.ref.WeakReference;

public class NotificationUpdateHandler
{

  private WeakReference<Context> contextRef;
  
  public NotificationUpdateHandler(Context ctx)
  {
    this.contextRef = new WeakReference<Context>(ctx);
    Tracer.acquire(this);
  }
  
  /**
   * Handle a notice update; user and group notices with unread messages are passed on.
   */
  @FwEventAnnotation(a = "E_Message_Notification_Update", c=1)
  public void handlerEvent(EventBus.Event2 event)
  {
    // A missing context is only logged; handling goes on, and MessageNotifier then receives a null
    // context.
    if (this.contextRef == null || this.contextRef.get() == null) 
    {
      AppLogger.logError(this, "Notification context is null");
    }
    
    JMessageCenterNotice notice = (JMessageCenterNotice) EventBus.Event2.getArgs(event)[0];
    // Notices with zero unread are ignored, as are formats other than user and group; both
    // branches make the same call.
    if (notice.unread != 0)
    {
      if (MessageNoticeKeyFormat.user.getTemplate().equals(notice.xformat))
      {
        MessageNotifier.handleNotice(contextRef.get(), notice);
      }
      else if (MessageNoticeKeyFormat.group.getTemplate().equals(notice.xformat))
      {
        MessageNotifier.handleNotice(contextRef.get(), notice);
      }
    }
  }
}
