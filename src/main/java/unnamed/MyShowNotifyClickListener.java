/*
 * Opens the current user's show: it looks up the signed-in user's info and passes its showid to
 * ShowActions, along with the notify view's owner activity.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.main.MyShowNotify;

public class MyShowNotifyClickListener implements View.OnClickListener {
    final MyShowNotify notify;

    public MyShowNotifyClickListener(MyShowNotify notify) {
        this.notify = notify;
    }

    @Override
    public void onClick(View view) {
        JUserInfo info = JUserInfo.info(AccountApi.getCurrentUid());
        ShowActions.show(notify.getOwnerActivity(), info.showid);
    }
}
