/*
 * Cancel button of the paid sticky voice confirmation: it reaches the activity through the owning
 * record listener and only closes all dialogs.
 */
package unnamed;

import android.view.View;

class ChatHallCancelVoiceClickListener implements android.view.View.OnClickListener {
    final ChatHallRecordDoneListener owner;

	ChatHallCancelVoiceClickListener(ChatHallRecordDoneListener _owner1) {
		super();
        owner = _owner1;
	}

    @Override
    public void onClick(android.view.View view) {
        owner.activity.getDialogManager().dismissAll();
    }
}
