/*
 * Turns a finished voice recording into a group chat message: it creates a voice message for the
 * chat's group, saves it to the group message store and reports a "group_voice" event; the start,
 * end and error callbacks do nothing.
 */
package unnamed;

import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.ui.group.GroupChatActivity;

import java.io.File;

public class GroupChatRecordListener
  implements RecordController.RecordCallback
{
  final GroupChatActivity activity;

  public GroupChatRecordListener(GroupChatActivity paramGroupChatActivity)
  {
    this.activity = paramGroupChatActivity;
  }

  public void onRecordDone(AudioRecordModuleData.AudioRecordInfo paramAudioRecordInfo)
  {
    // If the recorded file is missing, the recording is dropped silently, with no message and no
    // report.
    if (new File(paramAudioRecordInfo.filePath).exists())
    {
      ChatMessage localChatMessage = ChatMessage.createVoice(Long.valueOf(GroupChatActivity.getGid(this.activity)), paramAudioRecordInfo.filePath, "", paramAudioRecordInfo.voiceLength, 1);
      ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(localChatMessage);
      StatTracker.reportEvent(this.activity, AccountApi.getCurrentUid(), "group_voice");
      // The screen is marked as replied only when it was opened with the "check_message_detail"
      // stats key.
      if ("check_message_detail".equals(GroupChatActivity.getStatsKey(this.activity)))
        GroupChatActivity.setReplied(this.activity, true);
    }
  }

  public void onRecordEnd()
  {
  }

  public void onRecordError()
  {
  }

  public void onRecordStart()
  {
  }
}
