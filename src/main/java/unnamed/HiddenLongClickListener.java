/*
 * Hands a long press on the hidden-content view to its static openHiddenPic.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatContentHidden;

/**
 * A hidden picture opens while it is pressed.
 */
public class HiddenLongClickListener implements View.OnLongClickListener {
    final ChatContentHidden view;

    public HiddenLongClickListener(ChatContentHidden view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        ChatContentHidden.openHiddenPic(view);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
