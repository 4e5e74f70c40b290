/*
 * Handles voice-recording events for photo mode. Start and end set the show level for the gid to 1
 * and 0, and done and error clear the recording flag.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.ui.show.mode.PhotoModeView;

import java.io.File;

public class PhotoVoiceRecordListener implements RecordController.RecordCallback {

	final PhotoModeView view;

	public PhotoVoiceRecordListener(PhotoModeView view) {
		this.view = view;
	}

	@Override
	public void onRecordDone(AudioRecordModuleData.AudioRecordInfo recordInfo) {
		PhotoModeView.setInAudioRecord(view, 0);
		File file = new File(recordInfo.filePath);
		// Only a recording whose file exists is sent as a show item with its voice length and
		// reported to statistics.
		if (file.exists()) {
			ModuleScopes.showScope.get(ShowRemoteService.class).createShowItem(
					view.mGid, recordInfo.filePath, "", recordInfo.voiceLength);
			StatTracker.reportEvent(view.getContext(), AccountApi.getCurrentUid(), "show_message_send_voice");
			// The login check comes after the send call, so a logged-out user sees the not-online
			// toast after the request was made.
			if (AccountApi.isLoggedIn() == false) {
				ToastUtils.showToastRes(R.string.not_online_send_fail);
			}
		}
	}

	@Override
	public void onRecordError() {
		PhotoModeView.setInAudioRecord(view, 0);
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
