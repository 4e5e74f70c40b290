/*
 * Endless adapter for the messages in a public user's folder, read in reverse of the stored order.
 * Loading more goes through MessageRepository with a FolderListCallback, which clears hasMore
 * after an empty page. Row types come from the parsed local message of each item.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.message.PublicUserMessageFolderActivity;
import com.duowan.more.ui.message.view.PublicUserMessageFolderItem;

public class PublicUserMessageAdapter extends EndlessItemAdapter {

    /**
     * Starts true; only FolderListCallback sets it to false, and it is never set back to true.
     */
    boolean hasMore = true;
    final PublicUserMessageFolderActivity activity ;

    public PublicUserMessageAdapter(PublicUserMessageFolderActivity activity, Context context, Class... itemClasss) {
        super(context, itemClasss);
        this.activity = activity ;
    }

    @Override
    public Object getItemData(int position) {
        return getReversedItem(position);
    }

    // The folder of sender 10003 stops loading once it holds 50 items.
    @Override
    public boolean hasMore() {
        // Paging also stops when the list is empty or the first stored item has version 1.
        // Example: uid 10003 holding 50 items returns false even while hasMore is true.
        return (PublicUserMessageFolderActivity.getUid(activity) != 10003L || getDataCount() < 50) && hasMore && getDataCount() != 0 && getReversedItem(getDataCount() - 1).version != 1;
    }

    @Override
    public void loadMore() {
        // Requests the next page for this uid; the callback only updates hasMore and redraws.
        ModuleScopes.userMessageScope.get(MessageRepository.class).sendRequest(PublicUserMessageFolderActivity.getUid(activity), new FolderListCallback(this));
    }

    @Override
    protected void bindNormalItem(View view, int position) {
        ((PublicUserMessageFolderItem) view).update((ChatMessage) getItem(position));
    }

    // Reads the stored data in reverse order.
    public ChatMessage getReversedItem(int position) {
        // Example: with 5 items, position 0 reads stored index 4 and position 4 reads index 0.
        return (ChatMessage) super.getItemData(getDataCount() - position - 1);
    }

    @Override
    public int getItemType(int position) {
        MessageDef.LocalMessage message = ((ChatMessage) getItem(position)).parsedMessage.getMessage();
        // Type 5 with no event gives 1, event type 5 gives 2, any other event gives 0; every other
        // message type gives 1.
        if (message.type == 5) {
            if (message.event == null) {
                return 1;
            } else if (message.event.eventType == 5) {
                return 2;
            }
            return 0;
        }
        return 1;
    }


}
