/*
 * A chat presenter mode that builds a PhotoModeView and does nothing when switched into. On its UI
 * event it asks the host to switch the show to the normal mode.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.module.show.mode.Mode;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.show.mode.PhotoModeView;

class PhotoMode extends ShowChatPresenterBase {

    PhotoMode(long showId, ModeHost host) {
        super(showId, Mode.photo, host);
    }

    @Override
    public DialogContentPage createView(long showId, Context context) {
        return new PhotoModeView(context, showId);
    }

    @Override
    public void onSwitch(Mode from) {

    }

    @UIEventAnnotation(event = 3149841)
    public void switchToNormalMode(EventBus.Event2 event) {
        host.onModeSwitch(groupId, mode, Mode.normal);
    }
}
