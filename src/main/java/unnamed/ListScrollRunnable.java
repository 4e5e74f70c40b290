/*
 * Scrolls the photo show message list to its end, either smoothly or at once.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.show.photo.PhotoShowMessageListView;

public class ListScrollRunnable implements Runnable {

    final PhotoShowMessageListView listView;
    final boolean smoothScroll;

    public ListScrollRunnable(PhotoShowMessageListView listView, boolean smoothScroll) {
        this.listView = listView;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void run() {
        // On the first run the flag is false, so the task sets it and re-posts itself. This defers
        // the scroll to a later pass of the main queue.
        if (!PhotoShowMessageListView.isDataSetChange(listView)) {
            PhotoShowMessageListView.setIsDataSetChange(listView, true);
            DThread.post(DThread.RunnableThread.MainThread, this);
        } else if (PhotoShowMessageListView.getMessageAdapter(listView) != null) {
            if (smoothScroll) {
                // The target is two past the item count, for example 12 for 10 items, which is
                // beyond the last adapter position.
                listView.smoothScrollToPosition(PhotoShowMessageListView.getMessageAdapter(listView).getCount() + 2);
            } else {
                listView.setSelection(PhotoShowMessageListView.getMessageAdapter(listView).getCount() + 2);
            }
        }
    }

}
