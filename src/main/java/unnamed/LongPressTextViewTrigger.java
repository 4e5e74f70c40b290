/*
 * When run, fires the view's long press only if its state is still 0 at that moment; otherwise it
 * does nothing.
 */
package unnamed;

import com.duowan.more.ui.im.inputbar.LongPressTextView;

public class LongPressTextViewTrigger implements Runnable {
    final LongPressTextView view;
    public LongPressTextViewTrigger(LongPressTextView view){
        this.view = view;
    }
    @Override
    public void run() {
        if (LongPressTextView.getState(view) == 0) {
            LongPressTextView.triggerLongPress(view);
        }
    }
}
