/*
 * Hides the notify view and then clears its showing flag, so later checks treat it as hidden.
 */
package unnamed;

import com.duowan.more.ui.main.MyShowNotify;

public class MyShowNotifyHideRunnable implements Runnable{
    final MyShowNotify notify;

    public MyShowNotifyHideRunnable(MyShowNotify notify) {
        this.notify = notify;
    }

    @Override
    public void run() {
        notify.hide();
        MyShowNotify.setShowing(notify, false);
    }
}
