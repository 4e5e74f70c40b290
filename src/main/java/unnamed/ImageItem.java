/*
 * Serializable image entry for the image browser, plus static helpers that build entries from file
 * paths or chat messages. The same class also keeps a small store that holds lists under an int
 * id. The message link is transient, so only path, type and summary are serialized. storePending
 * and takePending share the static counter and the SparseArray.
 */
package unnamed;

import android.util.SparseArray;

import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.message.MessageType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageItem implements Serializable {
    //图片的url
    public String path;
    //图片的类型，0为静态图，1为gif图
    public int type;
    //图片的描述
    public String summary;

    public transient ChatMessage message;

    /**
     * Incremented before each store, so the first id handed out is 1.
     */
    public static int idCounter = 0;
    public static SparseArray<List<ImageItem>> pending = new SparseArray<List<ImageItem>>();

    /**
     * Removes and returns the list stored under id; an unknown or already taken id gives a new
     * empty list, never null.
     */
    public static List<ImageItem> takePending(Integer id) {
        List<ImageItem> ret = pending.get(id);
        if (ret != null) {
            pending.remove(id);
        } else {
            ret = new ArrayList<ImageItem>();
        }
        return ret;
    }

    public static int storePending(List<ImageItem> items) {
        // drop all pending lists once more than 10 are stored.
        if (pending.size() > 10) {
            pending.clear();
        }
        pending.put(++idCounter, items);
        return idCounter;
    }

    /**
     * convert image path to imageItem, file suffixed with ".gif" are recognized as gif image.
     *
     * @param paths the file paths.
     * @return properly generated imageItems.
     */
    public static ArrayList<ImageItem> fromPaths(List<String> paths) {
        ArrayList<ImageItem> ret = new ArrayList<ImageItem>();
        if (paths == null || paths.isEmpty()) {
            return ret;
        }
        for (String path : paths) {
            ImageItem it = new ImageItem();
            it.path = path;
            it.summary = null;
            // The check is case-sensitive, so a path ending in .GIF gets type 0.
            it.type = path.endsWith(".gif") ? 1 : 0;
            ret.add(it);
        }
        return ret;
    }

    /**
     * indexRef[0] comes in as an index into messages and leaves as the index of that message's
     * item in the result. E.g. messages [text, image, image] with indexRef[0] = 2 give two items
     * and indexRef[0] = 1. If that message gives no item, the value is left as it was.
     */
    public static ArrayList<ImageItem> fromMessages(List<ChatMessage> messages, int[] indexRef) {
        ArrayList<ImageItem> ret = new ArrayList();
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            ImageItem item = fromMessage(message);
            if (item != null) {
                ret.add(item);
                // set correct index refs.
                if (indexRef != null && indexRef.length > 0) {
                    if (i == indexRef[0]) {
                        indexRef[0] = ret.size() - 1;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Only image messages with image info produce an item. A local copy named by localKey[0] is
     * used when that file exists; otherwise the path is a URL built from the first hash and the
     * prefix.
     */
    public static ImageItem fromMessage(ChatMessage message) {
        if (message.messageType.compareTo(MessageType.MessageType_Image) == 0) {
            MessageDef.ImageInfo info = message.parsedMessage.getMessage().img;
            if (info == null) {
                return null;
            }
            if (message.localKey != null && message.localKey.length > 0 && new File(message.localKey[0]).exists()) {
                ImageItem item = new ImageItem();
                item.message = message;
                item.path = message.localKey[0];
                item.summary = info.summary;
                // The local test matches the suffix gif without the dot; for remote images the
                // type comes from types[0] and stays 0 when types is empty.
                item.type = message.localKey[0].endsWith("gif") ? 1 : 0;
                return item;
            } else if (info.hashs != null && info.hashs.length > 0) {
                ImageItem item = new ImageItem();
                item.message = message;
                item.path = MediaUrls.buildUrl(info.hashs[0], info.prefix);
                item.summary = info.summary;
                if (info.types != null && info.types.length > 0) {
                    item.type = info.types[0];
                }
                return item;
            }
        }
        return null;
    }
}
