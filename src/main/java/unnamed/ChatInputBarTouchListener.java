package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.im.inputbar.ChatInputBar;

/**
 * A press on the text field tells the input (event 3145729) to close its panels; the field still
 * gets the touch.
 */
public class ChatInputBarTouchListener implements View.OnTouchListener {
    final ChatInputBar bar;

    public ChatInputBarTouchListener(ChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ChatInputBar.notifyButtonClick(bar, 3145729);
        }
        return false;
    }
}
