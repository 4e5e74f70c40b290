/*
 * Handles voice-recording events for the normal-mode show. Start and end set the show level for
 * the gid to 1 and 0, and done and error clear the recording flag.
 */
package unnamed;

import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.ui.show.mode.NormalModeView;

import java.io.File;

public class NormalVoiceRecordListener implements RecordController.RecordCallback {

	final NormalModeView view;

	public NormalVoiceRecordListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onRecordDone(AudioRecordModuleData.AudioRecordInfo recordInfo) {
		// Clearing the flag first lets FollowClickListener2 accept clicks again, even when nothing
		// gets sent.
		NormalModeView.setInAudioRecord(view, 0);
		File file = new File(recordInfo.filePath);
		// A finished recording is sent and reported only if its file exists; otherwise it is
		// dropped without a message.
		if (file.exists()) {
			ModuleScopes.showScope.get(ShowRemoteService.class).createShowItem(
					view.mGid, recordInfo.filePath, "", recordInfo.voiceLength);
			StatTracker.reportEvent(view.getContext(), AccountApi.getCurrentUid(), "show_message_send_voice");
		}
	}

	@Override
	public void onRecordError() {
		NormalModeView.setInAudioRecord(view, 0);
	}

	@Override
	public void onRecordStart() {
		ModuleScopes.showScope.get(ShowRemoteService.class).setShowLevel(view.mGid, 1);
	}

	@Override
	public void onRecordEnd() {
		ModuleScopes.showScope.get(ShowRemoteService.class).setShowLevel(view.mGid, 0);
	}

}
