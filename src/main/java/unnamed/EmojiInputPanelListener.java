/*
 * Relays emoji board events to the panel's dispatcher: a sent emoji becomes event 3145730 with the
 * emoji as argument, and a removal becomes 3145731 with no argument. Both are dropped while no
 * dispatcher is set.
 */
package unnamed;

import com.duowan.more.ui.im.emoji.EmojiBoard;
import com.duowan.more.ui.im.inputbar.EmojiInputPanel;

public class EmojiInputPanelListener implements EmojiBoard.EmojiBoardListener {
    final EmojiInputPanel panel;
    public EmojiInputPanelListener(EmojiInputPanel panel){
        this.panel = panel;
    }
    @Override
    public void onSendEmoji(String emoji) {
        if (EmojiInputPanel.getEventDispatcher(panel) != null) {
            EmojiInputPanel.getEventDispatcher(panel).postWithArgs(panel, 3145730, emoji);
        }
    }

    @Override
    public void onRemoveEmoji() {
        if (EmojiInputPanel.getEventDispatcher(panel) != null) {
            EmojiInputPanel.getEventDispatcher(panel).post(panel, 3145731);
        }
    }
}
