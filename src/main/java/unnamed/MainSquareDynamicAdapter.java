/*
 * Endless-list adapter for square dynamic messages, drawn newest-first: display index i reads data
 * index count - i - 1. For example, with 5 items, row 0 shows data item 4.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.square.view.MainSquareDynamicListItem;
import com.duowan.more.ui.user.MainSquareDynamicActivity;

public class MainSquareDynamicAdapter extends EndlessItemAdapter<ChatMessage> {

    final MainSquareDynamicActivity activity;

    public MainSquareDynamicAdapter(MainSquareDynamicActivity activity,
            Context context, Class... classes) {
        super(context, classes);
        this.activity = activity;
    }

    @Override
    public boolean hasMore() {
        // More data is reported only while the first stored message's version is not 1; an empty
        // list reports none, so loading never begins from empty.
        return getDataCount() == 0 ? false : getItemData(0).version != 1;
    }

    @Override
    public void loadMore() {
        // Each call sends the same fixed request with a null second argument, passing no paging
        // position.
        ModuleScopes.userMessageScope.get(MessageRepository.class).sendRequest(10005L, null);
    }

    @Override
    protected void bindNormalItem(View view, int index) {
        ((MainSquareDynamicListItem) view).update(index, getItem(getDataCount() - index - 1));
    }

    @Override
    public int getItemType(int index) {
        MessageDef.LocalMessage message = ((ChatMessage) getItem(getDataCount() - index - 1)).parsedMessage.getMessage();
        // Six listed message types map to view types 0 to 5, for example 24 gives 3. Any other
        // type, or a message with a null event, uses type 6.
        int type = 6;
        if (message.event != null) {
            switch (message.type) {
            case 1:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
            case 24:
                type = 3;
                break;
            case 26:
                type = 4;
                break;
            case 25:
                type = 0;
                break;
            case 23:
                type = 5;
                break;
            default:
                type = 6;
                break;
            }
        }
        return type;
    }

}
