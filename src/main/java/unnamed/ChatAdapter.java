/*
 * Turns two message lists into RecyclerView rows: sent messages in data come first, then in-flight
 * messages in sendingData, and adapter position 0 is kept for a load-more row. Callers hand over
 * the updated list and the changed range through the prepend, append, change and insert methods.
 * Those methods shift data indices by one for the reserved row and, for sending messages, also by
 * the size of data. When the loading row is attached and hasMore holds, the shared
 * LoadMoreRunnable is posted through MainHandler so the endless callback can fetch older messages.
 * Suspension, the callback and the first message's version together decide hasMore, which also
 * decides whether position 0 is the loading row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.R;
import com.duowan.more.ui.im.chatitem.ChatItemFactory;
import com.duowan.more.ui.im.chatitem.ChatItemView;
import com.duowan.more.ui.im.refactor.ChatItemLoadingMore;

import java.util.List;

/**
 * Adapter that holds chat messages.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatItemViewHolder> implements LoadMoreCallback {

    /**
     * Indexed by view type in createItemView; a type outside this array makes construction fail
     * and return null.
     */
    private static Class<? extends ChatItemView>[] chatItemTypes = ChatItemFactory.getViewClasses();

    private List<ChatMessage> data;
    // data which is sending but not send completed.
    private List<ChatMessage> sendingData;
    /**
     * Make the first full load and the first sending update fall back to a whole-list refresh
     * instead of range notifications; reset sets both back to true.
     */
    private boolean firstLoad = true;
    private boolean firstSending = true;

    /**
     * One shared instance, so every post made when the loading row attaches refers to the same
     * runnable.
     */
    private Runnable loadMoreRunnable = new LoadMoreRunnable(this);

    /**
     * Zero means unset, and the loading view keeps its own background.
     */
    private int loadingBackgroundColor;

    public ChatAdapter() {
        // Stable ids come from getItemId: the loading slot gets a fixed id and each message gets
        // an id derived from its send state.
        setHasStableIds(true);
    }

    /**
     * Package-visible so LoadMoreRunnable can read it when it runs. If it is null, hasMore treats
     * the callback as answering true and no load is triggered.
     */
    LoadMoreCallback endlessCallback;

    public void setEndlessCallback(LoadMoreCallback callback) {
        endlessCallback = callback;
    }

    /**
     * Drops both lists and re-arms the first-load flags without notifying the RecyclerView, so the
     * rows on screen stay as they are until a later set or notify call.
     */
    public void reset() {
        data = null;
        sendingData = null;
        firstLoad = true;
        firstSending = true;
    }

    public void setLoadingBackgroundColor(int color) {
        loadingBackgroundColor = color;
    }

    /**
     * Any full replacement refreshes all rows and clears firstLoad, so later prependData calls use
     * range notifications.
     */
    public void setData(List<ChatMessage> data) {
        this.data = data;
        if (firstLoad) {
            firstLoad = false;
        }
        notifyDataSetChanged();
    }

    /**
     * index is the data index where count messages were added, and nextIndex moves it past the
     * loading row; e.g. index 0 with count 20 notifies positions 1 to 20.
     */
    public void prependData(List<ChatMessage> data, int index, int count) {
        this.data = data;
        if (firstLoad) {
            firstLoad = false;
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(nextIndex(index), count);
        }
    }

    /**
     * Reports count rows as removed, starting at adapter position index + 1.
     */
    public void changeData(List<ChatMessage> data, int index, int count) {
        this.data = data;
        notifyItemRangeRemoved(nextIndex(index), count);
    }

    /**
     * Reports count rows as changed, starting at adapter position index + 1.
     */
    public void insertData(List<ChatMessage> data, int index, int count) {
        this.data = data;
        notifyItemRangeChanged(nextIndex(index), count);
    }

    /**
     * On the very first call an empty list is stored without notifying; any later call, or a
     * non-empty first call, refreshes every row.
     */
    public void setSendingData(List<ChatMessage> sendingData) {
        this.sendingData = sendingData;
        if (firstSending) {
            firstSending = false;
            if (sendingData.isEmpty()) {
                return;
            }
        }
        notifyDataSetChanged();
    }

    public void appendSendingData(List<ChatMessage> sendingData, int index, int count) {
        this.sendingData = sendingData;
        // Sending rows come after all data rows: with 5 data messages, sending index 0 maps to
        // adapter position 5 + 0 + 1 = 6.
        notifyItemRangeInserted(nextIndex(dataSize() + index), count);
    }

    public void changeSendingData(List<ChatMessage> sendingData, int index, int count) {
        this.sendingData = sendingData;
        notifyItemRangeRemoved(nextIndex(dataSize() + index), count);
    }

    public void insertSendingData(List<ChatMessage> sendingData, int index, int count) {
        this.sendingData = sendingData;
        notifyItemRangeChanged(nextIndex(dataSize() + index), count);
    }

    /**
     * Adapter position of the loading row; previousIndex maps any position to data index position
     * minus one, so position 0 never maps to a message.
     */
    private int FIRST_ITEM_POSITION = 0;
    /**
     * Holds the loading row created most recently; onViewAttachedToWindow acts only once one
     * exists.
     */
    private ChatItemLoadingMore loadingView;

    @Override
    public void onViewAttachedToWindow(ChatItemViewHolder holder) {
        // Only the loading row triggers work here. The load-more runnable is posted to
        // MainHandler, and when hasMore holds the row is shown and the runnable is posted again
        // with 100L as the last argument; otherwise the row is hidden.
        if (holder.getItemViewType() == R.id.endless_loading && loadingView != null) {
            MainHandler.getInstance().post(1, loadMoreRunnable, null);
            if (hasMore()) {
                loadingView.show();
                MainHandler.getInstance().post(1, loadMoreRunnable, 100L);
            } else {
                loadingView.hide();
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
    }

    /**
     * Creating a loading row replaces loadingView, so only the latest loading view is shown or
     * hidden on attach. Other types are built by reflection and may be null if construction fails.
     */
    @Override
    public ChatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatItemView view;
        if (viewType != R.id.endless_loading) {
            view = createItemView(parent, viewType);
        } else {
            loadingView = new ChatItemLoadingMore(parent.getContext());
            if (loadingBackgroundColor != 0) {
                loadingView.setBackgroundColor(loadingBackgroundColor);
            }
            view = loadingView;
        }
        return new ChatItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatItemViewHolder holder, int position) {
        // Position 0 is skipped only while it is the loading row; when hasMore is false it is
        // bound as well, with getItem(-1), which is null.
        if (!hasMore() || position != FIRST_ITEM_POSITION) {
            ChatMessage message = getItem(previousIndex(position));
            boolean showTimestamp = true;
            // The row at position 0 always shows its timestamp. A later row shows it only when the
            // gap to the row above is more than 600: 1000 then 1700 gives 700 and shows it, 1000
            // then 1500 does not, and a missing neighbour hides it.
            if (position != FIRST_ITEM_POSITION) {
                ChatMessage previous = getItem(previousIndex(position - 1));
                if (message == null || previous == null) {
                    showTimestamp = false;
                } else {
                    // show timestamp if message is more than 600 after the previous one.
                    showTimestamp = (message.timestamp - previous.timestamp) > 10 * 60;
                }
            }
            holder.bindMessage(message, showTimestamp);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is position 0, and it is counted even when hasMore is false.
        return totalCount() + 1;
    }

    /**
     * Position 0 is the loading type while hasMore holds; every other position asks
     * ChatItemFactory for the type of the message at position minus one.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasMore() && position == FIRST_ITEM_POSITION) {
            return R.id.endless_loading;
        }
        return ChatItemFactory.getViewType(getItem(previousIndex(position)));
    }

    /**
     * Position 0 always gets Long.MAX_VALUE - 1, whatever its view type; a position with no
     * message gets -1.
     */
    @Override
    public long getItemId(int position) {
        if (position == FIRST_ITEM_POSITION) {
            return Long.MAX_VALUE - 1;
        } else {
            ChatMessage message = getItem(previousIndex(position));
            return message != null ? getStableId(message) : -1;
        }
    }

    private ChatItemView createItemView(ViewGroup parent, int viewType) {
        ChatItemView view = null;
        try {
            // viewType is used directly as an index into chatItemTypes, and the class needs a
            // public constructor that takes a single Context. Any failure, including an
            // out-of-range type, is logged and gives null.
            view = chatItemTypes[viewType].getConstructor(Context.class).newInstance(parent.getContext());
            view.setRVLP();
        } catch (Exception e) {
            AppLogger.logError(this, "build Item view failed, parent:" + parent + "; type:" + viewType + "; exception:" + e.toString());
            view = null;
        }
        return view;
    }

    // convert index in recycler view into index in data.
    private int previousIndex(int index) {
        return index - 1;
    }

    private int nextIndex(int index) {
        return index + 1;
    }

    /**
     * Looks up a data index across both lists: below data.size() it reads data, and up to
     * data.size() + sendingData.size() it reads sendingData at the offset. A negative index, an
     * index past the end or a null data list gives null, so sending messages can't be reached
     * while data is null.
     */
    public ChatMessage getItem(int index) {
        if (index >= 0) {
            if (data != null && index < data.size()) {
                return data.get(index);
            } else if (data != null && sendingData != null && index < data.size() + sendingData.size()) {
                return sendingData.get(index - data.size());
            }
        }
        return null;
    }

    /**
     * Returns an adapter position by searching data only; a message that isn't found gives -1 + 1
     * = 0, the loading-row position.
     */
    public int indexOfItem(ChatMessage item) {
        return data.indexOf(item) + 1;
    }

    private long getStableId(ChatMessage item) {
        switch (item.getSendState()) {
            case 0: {
                return item.version;
            }
            case 1: {
                return 9223372034707292160L + item.seq;
            }
            case 2: {
                return item.seq << (long) (32 + item.version);
            }
        }
        return -1;
    }

    private int dataSize() {
        return data != null ? data.size() : 0;
    }

    /**
     * Counts both lists and treats a null list as empty; unlike getItem, it counts sending
     * messages even when data is null.
     */
    private int totalCount() {
        int count = 0;
        if (data != null) {
            count += data.size();
        }
        if (sendingData != null) {
            count += sendingData.size();
        }
        return count;
    }

    /**
     * Set by suspend and cleared by resume; while it is set, hasMore is false, so position 0 stops
     * being the loading row.
     */
    private boolean suspended;

    public void suspend() {
        suspended = true;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void resume() {
        suspended = false;
    }

    /**
     * More history is assumed only when the adapter is not suspended, holds at least one message,
     * the endless callback (if set) agrees, and the first data message has a version above 1; e.g.
     * a first message with version 1 ends paging.
     */
    @Override
    public boolean hasMore() {
        if (suspended || totalCount() == 0) {
            return false;
        }
        boolean callbackHasMore = true;
        if (endlessCallback != null) {
            callbackHasMore = endlessCallback.hasMore();
        }
        ChatMessage first = getItem(0);
        return callbackHasMore && first != null && first.version > 1;
    }

    /**
     * Does nothing; loading goes through endlessCallback via LoadMoreRunnable.
     */
    @Override
    public void loadMore() {

    }

    /**
     * True when the range ends exactly at the end of data, e.g. location 30 and length 20 with 50
     * messages.
     */
    public boolean reachesEnd(KvoArray.NSRange range) {
        return (range.location + range.length) == data.size();
    }

}
