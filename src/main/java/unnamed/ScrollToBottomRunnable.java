/*
 * Scrolls the chat list past its last item, waiting for one main-thread post on the first run. It
 * does nothing without a list view.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.im.listview.ChatPullDownListView;

public class ScrollToBottomRunnable implements Runnable {
    final ChatPullDownListView listView;
    public ScrollToBottomRunnable(ChatPullDownListView listView){
        this.listView=listView;
    }
    
    @Override
    public void run(){
        if (ChatPullDownListView.getListView(listView) == null) {
            return;
        }
        // On the first run the flag is set and this same runnable is re-posted, so the scroll
        // happens on the next pass. The flag is not reset here.
        if (!ChatPullDownListView.getIsDataSetChange(listView)) {
            ChatPullDownListView.setIsDataSetChange(listView, true);
            DThread.post(DThread.RunnableThread.MainThread, this);
        }else {
            ChatPullDownListView.getListView(listView).setSelection(ChatPullDownListView.getChatAdapter(listView).getCount() + 2);
        }
    }
}
