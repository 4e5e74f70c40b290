/*
 * A KvoEntity whose public fields are the observed properties, each named in its annotation. The
 * two ConcurrentHashMaps are keyed by group id, and the stack holds group ids in the order they
 * were pushed.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Observable group chat state: the open group chats and each group's messages and send cache.
 */
public class GroupChatState extends KvoEntity {
    /**
     * Each constant equals the annotation name of one field. activityList has no constant, so
     * observers bind to it with the literal name.
     */
    public static final String Kvo_currentChatGidStack = "currentChatGidStack";
    public static final String Kvo_gidMsgContainerMap = "gidMsgContainerMap";
    public static final String Kvo_gidSendMsgCache = "gidSendMsgCache";
    public static final String Kvo_newSoundList = "newSoundList";
    @KvoAnnotation(a = "currentChatGidStack")
    public Stack<Long> currentChatGidStack = new Stack<Long>();
    @KvoAnnotation(a = "gidMsgContainerMap")
    public ConcurrentHashMap<Long, ChatMessageList> gidMsgContainerMap = new ConcurrentHashMap<Long, ChatMessageList>();
    @KvoAnnotation(a = "gidSendMsgCache")
    public ConcurrentHashMap<Long, SendMessageCache> gidSendMsgCache = new ConcurrentHashMap<Long, SendMessageCache>();
    /**
     * The list is built with its owning entity and the same property name its annotation uses.
     */
    @KvoAnnotation(a = Kvo_newSoundList)
    public KvoList<ChatMessage> newSoundList = new KvoList<ChatMessage>(this, Kvo_newSoundList);
    /** The activity list's messages, newest first. */
    @KvoAnnotation(a = "activityList")
    public KvoList<ChatMessage> activityList = new KvoList<ChatMessage>(this, "activityList");
}
