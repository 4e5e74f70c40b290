/*
 * Binds the hot header view to two sources: the message center notice for a user-format key under
 * "dynamic", and the app state info of type 1 under "activity". It then calls Tracer.acquire on
 * the view, which HotHeaderRefreshRunnable pairs with a release.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.ui.square.view.MainSquareHotHeaderSelectView;

public class HotHeaderLoadRunnable implements Runnable {

    final MainSquareHotHeaderSelectView view;

    public HotHeaderLoadRunnable(MainSquareHotHeaderSelectView view) {
        this.view = view;
    }

    @Override
    public void run() {
        MainSquareHotHeaderSelectView.getBinder(view).bind("dynamic", JMessageCenterNotice // 动态信息
                .info(MessageCenterModuleData.MessageNoticeKeyFormat.user.format(new long[]{10005L})));
        MainSquareHotHeaderSelectView.getBinder(view).bind("activity", AppStateInfo.getByType(1));// 活动信息
        Tracer.acquire(view);
    }

}
