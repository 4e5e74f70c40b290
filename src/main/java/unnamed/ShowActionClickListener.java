/*
 * Handles a message action dialog. Ids 1 and 2 post the message with codes 3149828 and 3149827, id
 * 3 opens its link, and other ids do nothing.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.show.mode.NormalModeView;

public class ShowActionClickListener implements CommonActionDialog.OnActionClickListener {

	final NormalModeView view;

	public ShowActionClickListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem actionInfo, Object data) {
		ChatMessage message;
		switch (actionInfo.id) {
		case 1:
			// data must be a ChatMessage or the cast throws ClassCastException; null passes the
			// cast.
			message = ChatMessage.class.cast(data);
			view.mEventDispatcher.postWithArgs(view, 3149828, message);
			break;
		case 2:
			message = ChatMessage.class.cast(data);
			view.mEventDispatcher.postWithArgs(view, 3149827, message);
			break;
		case 3:
			message = ChatMessage.class.cast(data);
			NormalModeView.openMessageLinkOf(view, message);
			break;
		}
	}

}
