/*
 * A chat presenter mode that builds a NormalModeView, clears the chat-room flag on pause and
 * schedules a delayed task after entering chat. On a switch from the photo mode it posts a task
 * that re-requests the red packet list.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.show.mode.Mode;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.show.mode.NormalModeView;

public class NormalMode extends ShowChatPresenterBase {
    public NormalMode(long showId, ModeHost host) {
        super(showId, Mode.photo, host);
    }

    @Override
    public DialogContentPage createView(long showId, Context context) {
        return new NormalModeView(context, showId);
    }

    @Override
    public void onPause() {
        super.onPause();
        JShowData.info(groupId).chatRoomMode = false;
    }

    @Override
    protected void enterChat() {
        super.enterChat();
        MainHandler.getInstance().postDelayed(2, new ChatReadyDelayTask(this), 2000L);
    }

    /**
     * Asks the red packet service for the group's list again; NotifyChatReadyTask calls it on the
     * main handler.
     */
    final void releaseViews() {
        ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestRedPacketList(groupId, false, null);
    }

    @Override
    public void onSwitch(Mode from) {
        switch (from) {
            case photo:
                MainHandler.getInstance().post(2, new NotifyChatReadyTask(this));
                break;
            default:
                break;
        }

    }

    
    /**
     * UI event handler that asks the host to switch this show to the photo mode.
     */
    @UIEventAnnotation(event = 3149842)
    public void switchToNormalMode(EventBus.Event2 event) {
        host.onModeSwitch(groupId, mode, Mode.photo);
    }
}
