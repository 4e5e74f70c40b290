/*
 * Scrolls the voice box chat list to its end, smoothly or at once depending on the flag.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.show.view.PhotoShowVoiceBoxListView;

public class ListScrollRunnable2 implements Runnable{

    final PhotoShowVoiceBoxListView view;
    final boolean smooth;

    public ListScrollRunnable2(PhotoShowVoiceBoxListView view, boolean smooth) {
        this.view = view;
        this.smooth = smooth;
    }

    @Override
    public void run() {
        // Without a chat list the whole run, including the repost, is skipped.
        if (PhotoShowVoiceBoxListView.getChatListView(view) != null) {
            // While the data-set-change flag is false, the run only sets it and reposts itself to
            // the main thread; that second run finds the flag true and scrolls.
            if(!PhotoShowVoiceBoxListView.isDataSetChange(view)){
                PhotoShowVoiceBoxListView.setDataSetChange(view,true);
                DThread.post(DThread.RunnableThread.MainThread,this);
            }else if (smooth) {
                // Targets the adapter count plus 2, e.g. 10 messages gives position 12.
                PhotoShowVoiceBoxListView.getChatListView(view).smoothScrollToPosition(
                        PhotoShowVoiceBoxListView.getMsgAdapter(view).getCount() + 2);
            } else {
                PhotoShowVoiceBoxListView.getChatListView(view).setSelection(
                        PhotoShowVoiceBoxListView.getMsgAdapter(view).getCount() + 2);
            }
        }
    }
}
