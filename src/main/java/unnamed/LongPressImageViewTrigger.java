/*
 * When run, fires the view's long press, but only if its state is still 0 at that moment; any
 * other state skips it.
 */
package unnamed;

import com.duowan.more.ui.im.inputbar.LongPressImageView;

public class LongPressImageViewTrigger implements Runnable {
    final LongPressImageView view;
    public LongPressImageViewTrigger(LongPressImageView view){
        this.view = view;
    }
    @Override
    public void run() {
        if (LongPressImageView.getState(view) == 0) {
            LongPressImageView.triggerLongPress(view);
        }
    }
}
