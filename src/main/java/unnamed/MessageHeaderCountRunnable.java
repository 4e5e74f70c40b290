/*
 * Binds the group info looked up for the constant id 100 to the header view's binder under the
 * "usercount" key. The id is fixed and not taken from any bound data.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.message.view.MainMessageHeaderView;

public class MessageHeaderCountRunnable implements Runnable {
    final MainMessageHeaderView that;
    public MessageHeaderCountRunnable(MainMessageHeaderView that) {
        this.that = that;
    }

    @Override
    public void run() {
        MainMessageHeaderView.getBinder(that).bind("usercount", JGroupInfo.info(100L));
    }
}
