/*
 * List adapter for message-center notices that picks one of five row views from each notice's
 * sender and key format, then lets that row view render the notice.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.ui.message.view.MainMessageListItem;

import protocol.UserMsg;

class MainMessageAdapter extends BaseItemAdapter<JMessageCenterNotice> {

    final MainMessageFragment2 fragment ;
    MainMessageAdapter(MainMessageFragment2 fragment, Context context, Class... itemClasss) {
        super(context, itemClasss);
        this.fragment = fragment ;
    }

    /**
     * Every row view is cast to MainMessageListItem, so each item class given to the constructor
     * must be one or the cast throws.
     */
    @Override
    public void bindItem(View view, int position) {
        ((MainMessageListItem) view).update(getItem(position));
    }

    // View types index the item classes passed to the constructor; 4 is the unknown item.
    @Override
    public int getItemViewType(int position) {
        JMessageCenterNotice mcn = this.getItem(position);

        // The unknown view is kept for null notices, empty senders and formats that are neither
        // user nor group.
        int type = 4;
        if (mcn != null && !TextUtils.isEmpty(mcn.xfrom)) {
            // xfrom must hold a decimal number; otherwise Long.valueOf throws
            // NumberFormatException.
            long from = Long.valueOf(mcn.xfrom);
            if (MessageCenterModuleData.MessageNoticeKeyFormat.user.getTemplate().equals(mcn.xformat)) {
                if (from == 10000L) {
                    type = 0;
                } else if (from == 10003L || from == 10005L) {
                    type = 4;
                } else if(from == -10L) {
                    type = 2;
                } else if(mcn.localMessage(UserMsg.class).type == 5 && mcn.localMessage(UserMsg.class).event != null) {
                    type = 1;
                } else if(mcn.localMessage(UserMsg.class).event == null) {
                    type = 0;
                }
            } else if (MessageCenterModuleData.MessageNoticeKeyFormat.group.getTemplate().equals(mcn.xformat)) {
                // Group-format senders 100 and 200 use the unknown view; any other sender gets
                // index 3, the group chat row.
                type = from == 100L ? 4 : from == 200L ? 4 : 3;
            }
        }

        return type;
    }
}
