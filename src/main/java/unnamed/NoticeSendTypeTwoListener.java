/*
 * Sends the text typed in the notice dialog as a broadcast message of type 2; it differs from
 * NoticeSendTypeOneListener only in that type.
 */
package unnamed;

import com.duowan.more.ui.show.NoticeDialog;

//公告
final class NoticeSendTypeTwoListener implements NoticeDialog.SendListener {
    @Override
    public void onSendClicked(String inputMsg) {
        ShowShareHelper.sendBroadcastMessage(inputMsg, 2);
    }
}
