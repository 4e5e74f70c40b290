/*
 * Handler on the given looper that passes each message's payload to the list item's alpha-applying
 * accessor. The payload must be a Pair, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.Pair;

import com.duowan.more.ui.show.photo.PhotoShowMessageListNormalItem;

public class ItemMessageHandler extends Handler {

    final PhotoShowMessageListNormalItem item;

    public ItemMessageHandler(PhotoShowMessageListNormalItem item, Looper mainLooper) {
        super(mainLooper);
        this.item = item;
    }

    @Override
    public void handleMessage(Message msg) {
        PhotoShowMessageListNormalItem.accessApplyAlphaPair(item, (Pair) msg.obj);
    }
}
