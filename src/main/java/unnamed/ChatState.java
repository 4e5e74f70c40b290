/*
 * Holds per-conversation chat state as observable fields: a stack of open chat ids, a concurrent
 * map from id to message list, and a concurrent map from id to pending send cache.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class ChatState extends KvoEntity {
    /**
     * Each constant repeats the key given in one field's annotation below, so callers can name an
     * observed field without a string literal.
     */
    public static final String Kvo_currentChatGidStack = "currentChatGidStack";
    public static final String Kvo_uidMsgContainerMap = "uidMsgContainerMap";
    public static final String Kvo_uidSendMsgCache = "uidSendMsgCache";
    @KvoAnnotation(a = "currentChatGidStack")
    public Stack<Long> currentChatUidStack = new Stack();
    @KvoAnnotation(a = "uidMsgContainerMap")
    public ConcurrentHashMap<Long, ChatMessageList> uidMsgContainerMap = new ConcurrentHashMap();
    @KvoAnnotation(a = "uidSendMsgCache")
    public ConcurrentHashMap<Long, SendMessageCache> uidSendMsgCache = new ConcurrentHashMap();
}
