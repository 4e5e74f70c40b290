/*
 * Static lookup of a count per message type, filled lazily on the first call, plus a fixed list
 * holding the image and video content types.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import protocol.MessageContentType;

public class MessageTypeConfig {

    private static final SparseIntArray typeCounts = new SparseIntArray(4);
    public static final List<MessageContentType> contentTypes = new ArrayList<MessageContentType>(2);
    static {
        contentTypes.add(MessageContentType.MessageContentTypeImg);
        contentTypes.add(MessageContentType.MessageContentTypeVideo);
    }

    public static int getCountForType(int msgType) {
        if(typeCounts.size() == 0) {
            typeCounts.put(1, 5);
            typeCounts.put(4, 10);
            typeCounts.put(2, 5);
        }
        // SparseIntArray returns 0 for a missing key, so getCountForType(4) gives 10 while
        // getCountForType(3) gives 0.
        return typeCounts.get(msgType);
    }
}
