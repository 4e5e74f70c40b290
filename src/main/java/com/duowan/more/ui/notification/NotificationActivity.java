/*
 * Acts as a pass-through screen for a tapped notification: each time it resumes it reads the
 * notification id from its launching intent. For the normal-message id it fetches the stored
 * notice from MessageNotifier and routes on the notice format and sender to a group-manager list,
 * a public-user folder, a one-to-one chat or a group chat. On every path it then cancels that
 * notification and finishes itself with no transition animation, so the user sees only the target
 * screen.
 */
package com.duowan.more.ui.notification;

import android.content.Intent;
import android.os.Bundle;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.message.GroupManagerMessageListActivity;
import com.duowan.more.ui.message.PublicUserMessageFolderActivity;

import protocol.UserMsg;

import unnamed.ActivityNavigator;
import unnamed.ActivityNavigator.NavigationRequest;
import unnamed.AccountApi;
import unnamed.AppLogger;
import unnamed.ChatSessionUtil;
import unnamed.DensityUtil;
import unnamed.MessageAnalyzer;
import unnamed.MessageNotifier;
import unnamed.StatTracker;

public class NotificationActivity extends GActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // A missing extra defaults to the normal-message id, so an intent without it still goes
        // through the notice lookup.
        int nid = intent.getIntExtra("notification_id", NotificationID.E_NormalMsg.ordinal());
        // Only E_NormalMsg is routed; any other id, such as E_AppUpdate (ordinal 1), goes straight
        // to cancel and finish.
        if (NotificationID.E_NormalMsg.ordinal() == nid) {
            Object object = MessageNotifier.getNotification(nid);
            if (object != null) {
                // The cast expects the notifier to hold a JMessageCenterNotice for this id.
                JMessageCenterNotice notice = (JMessageCenterNotice) object;
                // Notices in the user template format are one-to-one messages; every other format
                // is treated as a group message, with xfrom read as a group id.
                if (MessageCenterModuleData.MessageNoticeKeyFormat.user.getTemplate().equals(notice.xformat)) {
                    // xfrom is text, and Long.valueOf throws NumberFormatException if it is not
                    // numeric.
                    long uid = Long.valueOf(notice.xfrom);
                    // Sender -10 opens the group-manager message list instead of a chat.
                    if (uid == -10L){
                        ActivityNavigator.navigate(NavigationRequest.of(this, GroupManagerMessageListActivity.class));
                    } else {
                        // The chat session is entered before navigating, on both the folder path
                        // and the chat path.
                        ChatSessionUtil.enterUserChat(uid);
                        MessageDef.LocalMessage message = new MessageAnalyzer(notice.messageOf(UserMsg.class).message).getMessage();
                        // A type-5 message that carries an event opens the public user's message
                        // folder rather than a plain chat.
                        if (message.type == 5
                                && message.event != null) {
                            Bundle b = new Bundle();
                            b.putLong("user_id", uid);
                            ActivityNavigator.navigate(NavigationRequest.of(this, PublicUserMessageFolderActivity.class, b));
                            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "check_notification_detail");

                        } else {
                            Bundle b = new Bundle();
                            b.putLong("user_id", uid);
                            // Sender 10000 is reported here directly, while other senders hand the
                            // stats key to UserChatActivity instead.
                            if (uid != 10000) {
                                b.putString("user_chat_stats_key", "check_message_detail");
                            } else {
                                StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "check_notification_detail");
                            }
                            ActivityNavigator.navigate(NavigationRequest.of(this, UserChatActivity.class, b));
                        }
                    }

                } else {
                    GroupChatActivity.goGroupChat(this, Long.valueOf(notice.xfrom), "check_message_detail");
                }
            } else {
                AppLogger.logError(this, "notification center message is null");
            }

        }
        // This runs for every id, including when the notice was null, so the system notification
        // is cleared even when nothing was opened.
        MessageNotifier.cancelNotification(nid);
        finish();
        overridePendingTransition(0, 0);
    }

}
