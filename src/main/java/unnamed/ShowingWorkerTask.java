/*
 * Periodic save: when the view's showing list is non-empty it calls
 * ShowingGroupCache.saveShowings, and in either case posts the view's save task on the working
 * thread after 60000 ms.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.square.view.MainSquareShowingView;

public class ShowingWorkerTask implements Runnable {
    final MainSquareShowingView view;

    public ShowingWorkerTask(MainSquareShowingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!MainSquareShowingView.getShowingList(view).isEmpty()) {
            ShowingGroupCache.saveShowings();
        }
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, MainSquareShowingView.getSaveTask(view), 60000L);
    }
}
