/*
 * Static helpers that connect chat screens to the group, user and group-manager message modules.
 * Entering a chat pushes its id onto a stack held in the module data. It then loads stored
 * messages on the first visit or requests newer ones otherwise, marks the conversation and cancels
 * notifications. The peek and pop helpers read that stack back and return -1 when it is empty, and
 * other helpers look up sessions, send caches and display text.
 */
package unnamed;

import com.duowan.more.MoreApp;
import com.duowan.more.R;
import com.duowan.more.module.message.MessageDef;

import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatSessionUtil {

    /**
     * Each map holds one key; the getters fall back to the same resources for any other key.
     */
    private static final Map<String, Integer> iconResIds = new HashMap<String, Integer>(1);
    private static final Map<String, Integer> backgroundResIds = new HashMap<String, Integer>(1);

    static {
        iconResIds.put("icon_plane", R.drawable.icon_text_link_plane);
        backgroundResIds.put("bg_plane", R.drawable.background_text_link_plane);
    }

    /**
     * A session with loaded 0 is filled from storage; an already loaded one is synced starting
     * from -1.
     */
    public static void enterGroupChat(Long gid) {
        DataModules.groupMessageData.get(GroupChatState.class).currentChatGidStack.push(gid);
        if (getGroupSession(gid).loaded == 0) {
            ModuleScopes.groupMessageScope.get(MessageStore.class).fetchWithCallback(gid, null);
        } else {
            ModuleScopes.groupMessageScope.get(MessageStore.class).syncMessagesFrom(gid, Long.valueOf(-1));
        }
        ModuleScopes.messageCenterScope.get(MessageCenterApi.class).onRevision(gid);

        setCurrentGid(gid);
        getGroupSessionInfo().onRevision(gid);
        MessageNotifier.cancelAllNotifications();
    }

    public static void enterUserChat(Long uid) {
        DataModules.userMessageData.get(ChatState.class).currentChatUidStack.push(uid);
        if (getUserSession(uid).loaded == 0) {
            ModuleScopes.userMessageScope.get(MessageRepository.class).loadMessagesFromDb(uid, null);
        } else {
            ModuleScopes.userMessageScope.get(MessageRepository.class).requestMessages(uid, -1);
        }
        ModuleScopes.messageCenterScope.get(MessageCenterApi.class).onRead(uid);

        setCurrentUid(uid);
        getUserSessionInfo().onRead(uid);
        MessageNotifier.cancelAllNotifications();
    }

    /**
     * Returns -1 instead of throwing when no group chat is open.
     */
    public static Long popCurrentGid() {
        Long gid;
        try {
            gid = DataModules.groupMessageData.get(GroupChatState.class).currentChatGidStack.pop();
        } catch (EmptyStackException e) {
            gid = -1L;
        }
        return gid;
    }

    public static Long popCurrentUid() {
        Long uid;
        try {
            uid = DataModules.userMessageData.get(ChatState.class).currentChatUidStack.pop();
        } catch (EmptyStackException e) {
            uid = -1L;
        }
        return uid;
    }

    /**
     * Checks the whole stack, not only its top, and answers false while the app is in the
     * background.
     */
    public static boolean isInGroupChat(long gid) {
        return MoreApp.isAppForeground ? DataModules.groupMessageData.get(GroupChatState.class).currentChatGidStack.contains(gid) : false;
    }

    public static boolean isInUserChat(long uid) {
        return MoreApp.isAppForeground? DataModules.userMessageData.get(ChatState.class).currentChatUidStack.contains(uid) : false;
    }

    public static boolean isInCurrentGroupManagerChat() {
        return DataModules.groupManagerData.get(GroupManagerModel.class).isInCurrentGroupManagerChat;
    }
    public static void exitGroupManagerChat() {
        DataModules.groupManagerData.get(GroupManagerModel.class).setValue("isInCurrentGroupManagerChat", false);
    }

    /**
     * Passes the fixed id -10 where the user-chat path passes a user id, then syncs group
     * applications from -1.
     */
    public static void enterGroupManagerChat() {
        DataModules.groupManagerData.get(GroupManagerModel.class).setValue("isInCurrentGroupManagerChat", true);
        ModuleScopes.messageCenterScope.get(MessageCenterApi.class).onRead(-10L);

        setCurrentUid(-10L);
        getUserSessionInfo().onRead(-10L);
        MessageNotifier.cancelAllNotifications();
        final GroupApplyApi groupApplys = ModuleScopes.groupManagerScope.get(GroupApplyApi.class);
        groupApplys.syncFrom(-1);
    }

    public static Long peekCurrentGid() {
        Long gid;
        try {
            gid = DataModules.groupMessageData.get(GroupChatState.class).currentChatGidStack.peek();
        } catch (EmptyStackException e) {
            gid = -1L;
        }
        return gid;
    }

    public static Long peekCurrentUid() {
        Long uid;
        try {
            uid = DataModules.userMessageData.get(ChatState.class).currentChatUidStack.peek();
        } catch (EmptyStackException e) {
            uid = -1L;
        }
        return uid;
    }

    /**
     * Compares with the top of the stack only; on an empty stack this is true for -1.
     */
    public static boolean isCurrentGid(long gid) {
        return peekCurrentGid().equals(gid);
    }

    public static boolean isCurrentUid(long uid) {
        return peekCurrentUid().equals(uid);
    }

    /**
     * Reads the send cache's list, which is a different object from the session list that
     * getGroupMessageList returns.
     */
    public static List<ChatMessage> getGroupMessages(long gid) {
        return getGroupMessageCache(gid).mList;
    }

    public static List<ChatMessage> getUserMessages(long uid) {
        return getUserMessageStore(uid).mList;
    }

    /**
     * index is passed as findMessage's seq argument, so it is matched against message seq values,
     * not list positions.
     */
    public static ChatMessage getMessageAt(long gid, long gmid, int index) {
        return getGroupSession(gid).findMessage(gmid, index);
    }

    public static List<ChatMessage> getGroupMessageList(long gid) {
        return getGroupSession(gid).mList;
    }

    public static List<ChatMessage> getUserMessageList(long uid) {
        return getUserSession(uid).mList;
    }

    /**
     * Returns the same object as getUserSessionInfo.
     */
    public static MessageCenterApi getGroupSessionInfo() {
        return ModuleScopes.messageCenterScope.get(MessageCenterApi.class);
    }

    public static MessageCenterApi getUserSessionInfo() {
        return ModuleScopes.messageCenterScope.get(MessageCenterApi.class);
    }

    public static ChatMessageList getGroupSession(long gid) {
        return ModuleScopes.groupMessageScope.get(MessageStore.class).loadSession(gid);
    }

    public static SendMessageCache getGroupMessageCache(long gid) {
        return ModuleScopes.groupMessageScope.get(MessageStore.class).getSummary(gid);
    }

    public static ChatMessageList getUserSession(long uid) {
        return ModuleScopes.userMessageScope.get(MessageRepository.class).getMessageContainer(uid);
    }

    public static SendMessageCache getUserMessageStore(long uid) {
        return ModuleScopes.userMessageScope.get(MessageRepository.class).getSendCache(uid);
    }

    public static void setCurrentGid(long gid) {
        getGroupSessionInfo().onRevision(gid);
    }

    public static void setCurrentUid(long uid) {
        getUserSessionInfo().onRead(uid);
    }

    /**
     * User messages are marked read; every other message goes to the group store's update.
     */
    public static void updateChatMessage(ChatMessage message) {
        if (message.isUserMessage()) {
            ModuleScopes.userMessageScope.get(MessageRepository.class).markAsRead(message);
        } else {
            ModuleScopes.groupMessageScope.get(MessageStore.class).updateMessage(message);
        }
    }

    // msg.type: 0 text, 1 image, 2 voice, 3 video, 4 and 5 pub, 6 hidden image, 11 group notice, 21 text link
    public static String getDisplayText(MessageDef.LocalMessage msg) {
        String text;
        // Types 4 and 5 read pub[0] and type 21 reads txtlink, so those fields must be filled for
        // these types; unlisted types get the unknown-message string.
        switch (msg.type) {
            default:
                text = AppContext.context.getString(R.string.unknow_message);
                break;
            case 0:
                text = msg.txt;
                break;
            case 1:
                text = AppContext.context.getString(R.string.image_message);
                break;
            case 2:
                text = AppContext.context.getString(R.string.audio_message);
                break;
            case 3:
                text = AppContext.context.getString(R.string.video_message);
                break;
            case 4:
                text = msg.pub[0].title;
                break;
            case 5:
                text = msg.pub[0].title;
                break;
            case 6:
                text = AppContext.context.getString(R.string.hidden_image_message);
                break;
            case 11:
                text = AppContext.context.getString(R.string.group_notice_message);
                break;
            case 21:
                text = msg.txtlink.txt;
                break;
        }
        return text;
    }

    /**
     * Returns null unless op equals "txtlink", ignoring case. The images array fills icon, bg and
     * color from positions 0, 1 and 2, as far as the array reaches.
     */
    public static MessageDef.TxtLink toTxtLink(MessageDef.PubInfo pub) {
        MessageDef.TxtLink link = null;
        if (pub != null && "txtlink".equalsIgnoreCase(pub.op)) {
            link = new MessageDef.TxtLink();
            link.txt = pub.title;
            link.url = pub.url;
            link.desc = pub.summary;
            if (pub.images != null && pub.images.length > 0) {
                link.icon = pub.images[0];
                if (pub.images.length > 1) {
                    link.bg = pub.images[1];
                }
                if (pub.images.length > 2) {
                    link.color = pub.images[2];
                }
            }
        }
        return link;
    }

    public static int getIconRes(String key) {
        final Integer res = iconResIds.get(key);
        return res == null? R.drawable.icon_text_link_plane : res;
    }

    public static int getBackgroundRes(String key) {
        final Integer res = backgroundResIds.get(key);
        return res == null? R.drawable.background_text_link_plane : res;
    }
}
