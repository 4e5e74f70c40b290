/*
 * Runnable that binds the emoji input panel when run, so the binding can be posted.
 */
package unnamed;

import com.duowan.more.ui.im.inputbar.EmojiInputPanel;

public class EmojiInputPanelUpdater implements Runnable {
    final EmojiInputPanel panel;
    public EmojiInputPanelUpdater(EmojiInputPanel panel){
        this.panel = panel;
    }
    @Override
    public void run() {
        EmojiInputPanel.bindPanel(panel);
    }
}
