/*
 * Callback for saving in SoundAlbumActivity. Both outcomes first dismiss every dialog. Timeout
 * shows a time-out toast. A successful reply clears the sending message and the input, resets the
 * input bar style, hides the keyboard and re-requests the group's song messages.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.im.inputbar.ChatInputBar;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;

public class SoundAlbumSaveCallback implements Request.ResponseCallback {

	final SoundAlbumActivity activity;
	
	public SoundAlbumSaveCallback(SoundAlbumActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onRespond(Response response) {
		activity.getDialogManager().dismissAll();
		// An unsuccessful reply only dismisses the dialogs and leaves the input and sending
		// message as they were.
		if (response.getBody().result.success) {
			SoundAlbumActivity.setSendingMessage(activity, null);
			SoundAlbumActivity.onSaveSuccess(activity);
			SoundAlbumActivity.getInputBar(activity).clearEdit();
			SoundAlbumActivity.getInputBar(activity).setStyle(ChatInputBar.Styles.defaultStyle);
			ActivityHelper.hideKeyboard(activity);
			ModuleScopes.audioScope.get(GroupOperations.class).requestSongMessages(SoundAlbumActivity.getGroupId(activity), null);
		} 
	}

	@Override
	public void onTimeOut(Response response) {
		activity.getDialogManager().dismissAll();
		ToastUtils.showToastRes(R.string.discovery_time_out);
	}
}
