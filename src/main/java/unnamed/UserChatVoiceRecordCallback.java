/*
 * Sends a finished voice recording as a chat message; only the done callback acts, while start,
 * end and error are ignored.
 */
package unnamed;

import com.duowan.more.module.audio.AudioRecordModuleData.AudioRecordInfo;
import com.duowan.more.ui.im.UserChatActivity;

import java.io.File;

public class UserChatVoiceRecordCallback implements RecordController.RecordCallback {
  final UserChatActivity activity;

  public UserChatVoiceRecordCallback(UserChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecordEnd() {
   
  }

  @Override
  public void onRecordError() {

  }

  @Override
  public void onRecordStart() {
   
  }

  @Override
  public void onRecordDone(AudioRecordInfo info) {
    // A recording whose file is missing is dropped with no message and no stats event.
    if (new File(info.filePath).exists()) {
      // The chat uid is converted with Long.valueOf; the empty string and 2 are passed through as
      // given.
      ChatMessage message = ChatMessage.createVoice(Long.valueOf(UserChatActivity.getUid(activity)), info.filePath, "", info.voiceLength, 2);
      ModuleScopes.userMessageScope.get(MessageRepository.class).sendMessage(message);
      StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "user_message_send_voice");
      // Only chats opened with the check_message_detail stats key are marked replied, and only
      // after the send has been issued.
      if ("check_message_detail".equals(UserChatActivity.getStatsKey(activity))) {
        UserChatActivity.setReplied(activity, true);
      }
    }
  }

}
