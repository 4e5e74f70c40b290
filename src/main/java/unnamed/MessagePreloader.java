/*
 * Runs side effects for a message newly inserted into a ChatMessageList. Group messages first
 * update group state or fetch member and group data, depending on the group message type. Then
 * images and video thumbnails are fetched ahead when the conversation is not in view, but only
 * with the protocol switch on and a sender other than the current user. Voice, pub, pub text and
 * user messages have empty handlers.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.more.module.datacenter.tables.JUserStamp;
import com.duowan.more.module.message.MessageDef;
import com.nostra13.universalimageloader.core.ImageLoader;

import protocol.GroupMsgType;

public class MessagePreloader {
    public static void preload(ChatMessage msg, int chatType, long conversationId) {
        if (msg.isGroupMessage()) {
            preloadGroupMessage(msg, chatType, conversationId);
        } else if (msg.isUserMessage()) {
            preloadUserMessage(msg);
        }
        // Runs after the group or user step; text and unlisted types do nothing here.
        switch (msg.messageType) {
            case MessageType_Text:
                break;
            case MessageType_Image:
                preloadImage(msg, chatType, conversationId);
                break;
            case MessageType_Voice:
                preloadVoice(msg, chatType, conversationId);
                break;
            case MessageType_Video:
                preloadVideo(msg, chatType, conversationId);
                break;
            case MessageType_PubMessage:
                preloadPubMessage(msg, chatType, conversationId);
                break;
            case MessageType_PubText:
                preloadPubText(msg, chatType, conversationId);
                break;
        }
    }

    private static void preloadVoice(ChatMessage msg, int chatType, long conversationId) {
    }

    /**
     * Fetches the thumbnail only when the video has hashes and the conversation is not in the chat
     * stack, or the app is in the background.
     */
    private static void preloadVideo(ChatMessage msg, int chatType, long conversationId) {
        boolean inFocus = true;
        if (ProtocolRequestBuilder.isProtocolEnabled() && msg.uid != AccountApi.getCurrentUid() && msg.parsedMessage.getMessage().video != null && !TextUtils.isEmpty(msg.parsedMessage.getMessage().video.hashs)) {
            // chat type 1 is a group chat
            if (chatType == 1) {
                inFocus = ChatSessionUtil.isInGroupChat(conversationId);
            } else {
                inFocus = ChatSessionUtil.isInUserChat(conversationId);
            }
            if (!inFocus && msg.parsedMessage.getMessage().video != null) {
                MessageDef.VideoInfo videoInfo = msg.parsedMessage.getMessage().video;
                if (videoInfo.hashs != null) {
                    String url = MediaUrls.getDefaultThumbnailWithPrefix(videoInfo.hashs,
                            videoInfo.prefix);
                    ImageLoader.getInstance().loadImage(url, null);
                }
            }
        }
    }

    /**
     * A group chat counts as in focus only when it is the top of the chat stack, while a user chat
     * counts when it is anywhere in the stack. Each hash is fetched with a fixed size query
     * appended, and the focus check is repeated for every hash. A missing or empty hash list
     * returns early.
     */
    private static void preloadImage(ChatMessage msg, int chatType, long conversationId) {
        boolean inFocus = true;
        if (ProtocolRequestBuilder.isProtocolEnabled() && msg.uid != AccountApi.getCurrentUid()) {
            String[] ids = MessageAnalyzer.getImageHashes(msg.parsedMessage);
            if (ids == null || ids.length <= 0) return;
            for (String id : ids) {
                String url = MediaUrls.buildUrl(id, msg.parsedMessage.getImagePrefix());
                if (chatType == 1) {
                    inFocus = ChatSessionUtil.isCurrentGid(conversationId);
                } else {
                    inFocus = ChatSessionUtil.isInUserChat(conversationId);
                }
                if (!inFocus) {
                    ImageLoader.getInstance().loadImage(url + "?imageview/2/w/324/h/324", null);
                }
            }
        }
    }

    private static void preloadPubMessage(ChatMessage msg, int chatType, long conversationId) {
    }

    private static void preloadPubText(ChatMessage msg, int chatType, long conversationId) {
    }

    /**
     * msgtype values not handled below fall to default and do nothing.
     */
    private static void preloadGroupMessage(ChatMessage msg, int chatType, long conversationId) {
        switch (GroupMsgType.valueOf(msg.msgtype)) {
            case GroupMsgNotice:
                GroupState state = GroupState.getState(conversationId);
                ChatMessage lastInform = state.inform;
                // A notice replaces the stored one only when it is newer, and only then is the
                // unread count incremented, so a replayed older notice is not counted again.
                if (lastInform == null || lastInform.version < msg.version) {
                    state.setValue("inform", msg);
                    state.setValue("unreadInformCount", state.unreadInformCount + 1L);
                }
                break;
            case GroupShowGiftDonate:
                MessageDef.LocalMessage localMessage = msg.parsedMessage.getMessage();
                if (localMessage.event != null && localMessage.event.eventType == 11) {
                    JUserStamp.info(localMessage.event.uid).update(msg.uid, localMessage.event.itemId, msg.timestamp);
                }
                break;
            case GroupMemberNotice:
                ModuleScopes.groupMemberScope.get(GroupMemberApi.class).getGroupMember(conversationId, msg.uid);
                break;
            case GroupInfoUpdate:
                ModuleScopes.groupScope.get(GroupService.class).fetchGroupMembers(conversationId, null);
                break;
            default:
                break;
        }
    }

    private static void preloadUserMessage(ChatMessage msg) {

    }
}
