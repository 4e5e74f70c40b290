/*
 * Sends the text typed in the notice dialog as a broadcast message of type 1; it differs from
 * NoticeSendTypeTwoListener only in that type.
 */
package unnamed;

import com.duowan.more.ui.show.NoticeDialog;

//公告
final class NoticeSendTypeOneListener implements NoticeDialog.SendListener {
    @Override
    public void onSendClicked(String inputMsg) {
        ShowShareHelper.sendBroadcastMessage(inputMsg, 1);
    }
}
