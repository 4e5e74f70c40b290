/*
 * Wraps a stored group-message row, a stored user-message row or a group-manager protocol message
 * into one chat item. The flag bits record which kind it is: 1 for group, 2 for user, 0x20 for
 * manager. The create methods build outgoing messages in three steps: they serialize a
 * MessageDef.LocalMessage to JSON, newGroupMessage or newUserMessage turns that into an unsent row
 * with version 0 and a fresh seq, and fromGroupMessage or fromUserMessage wraps the row. Send
 * state and read state share the packed state field, which is copied back to whichever row is
 * attached. Items order, and compare equal, by version and then seq.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JGroupMessage;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserMessage;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.message.MessageType;
import com.squareup.wire.Message;

import java.io.Serializable;

import protocol.GroupManagerMsg;
import protocol.GroupMsg;
import protocol.GroupMsgType;
import protocol.UserMsg;

public class ChatMessage extends KvoEntity implements Serializable, Comparable {
    /**
     * Backing row for group messages; setSendState and setReadState write state back into it.
     */
    public JGroupMessage groupMessage;
    private JGroupMember groupMember;
    public MessageAnalyzer parsedMessage;
    /**
     * Backing row for one-to-one messages, kept in step with state in the same way as
     * groupMessage.
     */
    public JUserMessage userMessage;
    public JUserInfo userInfo;
    public Request.ResponseCallback callback;
    public CachedGroupApp cachedApp;
    public String app;
    public int msgtype;
    public String message;
    public long timestamp;
    public int seq;
    public long version;
    /**
     * Session id: the group id for group messages, the peer's uid for user messages, and -10 for
     * manager messages.
     */
    public long gid;
    public long uid;
    /**
     * Set only when the factories see send state 2 or version 0; see fromGroupMessage.
     */
    public MessageType.SendPlan typeInfo;
    public MessageType messageType;
    @KvoAnnotation(name = "state")
    public int state = 256;
    /**
     * Kind bits tested by isGroupMessage (1), isUserMessage (2) and isManagerMessage (0x20); the
     * default marks a group message.
     */
    public int flag = 1;
    public String[] localKey;
    /**
     * Raw protocol message, set only by fromManagerMsg.
     */
    public Message wireMessage;
    public int hiddenMsgRead = 0;

    @Override
    public int compareTo(Object another) {
        // Casts its argument, so comparing with a non-ChatMessage throws ClassCastException; the
        // order is that of compareVersion.
        return compareVersion((ChatMessage) another);
    }

    public GroupMsg toGroupMsg() {
        return this.groupMessage.groupMsg();
    }

    public UserMsg toUserMsg() {
        return this.userMessage.userMsg();
    }

    /**
     * Looks the sender up on first use and caches the result; a null result is looked up again on
     * the next call.
     */
    public JUserInfo getUserInfo() {
        if (this.userInfo == null) {
            this.userInfo = JUserInfo.info(this.uid);
        }

        return this.userInfo;
    }

    /**
     * Looks up the sender's membership in gid on first use and caches it.
     */
    public JGroupMember getGroupMember() {
        if (this.groupMember == null) {
            this.groupMember = JGroupMember.info(this.gid, this.uid);
        }

        return this.groupMember;
    }

    public static ChatMessage fromGroupMessage(JGroupMessage message) {
        return fromGroupMessage(message, null);
    }

    /**
     * Copies the row's fields and parses its content once into parsedMessage and messageType.
     * sizeInfo is used only when a SendPlan is built. That happens when the send state is 2 or the
     * row has no server version yet, as with rows from newGroupMessage.
     */
    public static ChatMessage fromGroupMessage(JGroupMessage message, int[] sizeInfo) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.gid = message.gid;
        chatMessage.version = message.version;
        chatMessage.parsedMessage = new MessageAnalyzer(message.message);
        chatMessage.messageType = chatMessage.parsedMessage.getType();
        chatMessage.state = message.state;
        chatMessage.seq = message.seq;
        chatMessage.localKey = message.localKey();
        chatMessage.cachedApp = message.cacheApp();
        chatMessage.message = message.message;
        chatMessage.timestamp = message.timestamp;
        chatMessage.msgtype = message.msgtype;
        chatMessage.uid = message.uid;
        chatMessage.app = message.app;
        chatMessage.groupMessage = message;
        chatMessage.userInfo = JUserInfo.info(chatMessage.uid);
        if (chatMessage.getSendState() == 2 || chatMessage.version == 0L) {
            chatMessage.typeInfo = new MessageType.SendPlan(chatMessage.messageType, chatMessage.localKey, sizeInfo);
        }
        chatMessage.flag = message.flag;
        chatMessage.hiddenMsgRead = message.isHiddenMsgRead();
        return chatMessage;
    }

    public static ChatMessage fromUserMessage(JUserMessage message) {
        return fromUserMessage(message, null);
    }

    /**
     * Mirrors fromGroupMessage for one-to-one rows: gid holds the peer's uid, and flag is fixed to
     * 2 whatever the row holds.
     */
    public static ChatMessage fromUserMessage(JUserMessage message, int[] sizeInfo) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.gid = message.uid;
        chatMessage.version = message.version;
        chatMessage.parsedMessage = new MessageAnalyzer(message.message);
        chatMessage.messageType = chatMessage.parsedMessage.getType();
        chatMessage.state = message.state;
        chatMessage.seq = message.seq;
        chatMessage.localKey = message.localKey();
        chatMessage.cachedApp = message.cacheApp();
        chatMessage.flag = 2;
        chatMessage.message = message.message;
        chatMessage.timestamp = message.timestamp;
        chatMessage.msgtype = message.msgtype;
        // For msgtype 1 the sender is the current user; otherwise it is the uid stored in the row.
        if (chatMessage.msgtype == 1) {
            chatMessage.uid = AppResourceHolder.uid;
        } else {
            chatMessage.uid = message.uid;
        }
        chatMessage.app = null;
        chatMessage.userMessage = message;
        chatMessage.userInfo = JUserInfo.info(chatMessage.uid);
        if (chatMessage.getSendState() == 2 || chatMessage.version == 0L) {
            chatMessage.typeInfo = new MessageType.SendPlan(chatMessage.messageType, chatMessage.localKey, sizeInfo);
        }
        chatMessage.hiddenMsgRead = message.isHiddenMsgRead();
        return chatMessage;
    }

    /**
     * Builds an unsent outgoing row with the current user as sender. Version 0 makes
     * fromGroupMessage attach a SendPlan, state is 513, and a new seq orders the row among other
     * unsent rows.
     */
    public static JGroupMessage newGroupMessage(Long gid, String message, String[] localKey, int msgtype, int contenttype, int flag) {
        JGroupMessage groupMessage = new JGroupMessage();
        groupMessage.gid = gid;
        groupMessage.version = 0L;
        groupMessage.seq = SeqGenerator.next();
        groupMessage.state = 513;
        groupMessage.uid = AppResourceHolder.uid;
        groupMessage.message = message;
        groupMessage.msgtype = msgtype;
        groupMessage.timestamp = Clock.now();
        groupMessage.contenttype = contenttype;
        groupMessage.storestamp = TimeUtil.now();
        // extjson is written only when there are local keys; a null or empty array leaves json and
        // extjson unset.
        if (localKey != null && localKey.length > 0) {
            groupMessage.json = new JGroupMessage.JGroupMessageJson();
            groupMessage.json.localKey = localKey;
            // createHiddenImage passes content type 6, so hidden images start with isHiddenMsgRead
            // set to 0.
            if (contenttype == 6) {
                groupMessage.json.isHiddenMsgRead = 0;
            }
            groupMessage.extjson = DataCenterDbs.gson.toJson(groupMessage.json);
        }
        groupMessage.app = "";
        // Keeps all of the caller's flag bits, including 0x10 and 0x40.
        groupMessage.flag = flag;
        return groupMessage;
    }

    /**
     * Same as newGroupMessage for one-to-one rows, without the sender, app and flag fields. uid is
     * the peer, and the hidden-read default is not set here.
     */
    public static JUserMessage newUserMessage(Long uid, String message, String[] localKey, int msgtype, int contenttype) {
        JUserMessage userMessage = new JUserMessage();
        userMessage.uid = uid;
        userMessage.version = 0L;
        userMessage.seq = SeqGenerator.next();
        userMessage.state = 513;
        userMessage.message = message;
        userMessage.msgtype = msgtype;
        userMessage.timestamp = Clock.now();
        userMessage.contenttype = contenttype;
        userMessage.storestamp = TimeUtil.now();
        if (localKey != null && localKey.length > 0) {
            userMessage.json = new JUserMessage.JUserMessageJson();
            userMessage.json.localKey = localKey;
            userMessage.extjson = DataCenterDbs.gson.toJson(userMessage.json);
        }
        return userMessage;
    }

    // Bit 1 of flags selects a group message, otherwise a user message is built
    public static ChatMessage createMessage(Long sessionId, String json, String[] localKey, int contenttype, int flags) {
        ChatMessage chatMessage;
        // 0x10 takes precedence over 0x40: flags 0x51 give a group show-top message, 0x41 a song
        // message and 0x01 a normal one. Without bit 1 the flags are not passed on, and
        // fromUserMessage sets flag 2.
        if ((flags & 1) != 0) {
            int value = GroupMsgType.GroupMsgNormal.getValue();
            if ((flags & 0x10) != 0) {
                value = GroupMsgType.GroupShowTopMessage.getValue();
            } else if ((flags & 0x40) != 0) {
                value = GroupMsgType.GroupSongMsg.getValue();
            }
            chatMessage = fromGroupMessage(newGroupMessage(sessionId, json, localKey, value, contenttype, flags));
        } else {
            chatMessage = fromUserMessage(newUserMessage(sessionId, json, localKey, UserMsg.UserMsgType.UserMsgContactSend.getValue(), contenttype));
        }
        return chatMessage;
    }

    /**
     * Builds a type 10 payload that records who is typing; it has no local keys, so no extjson is
     * written.
     */
    public static ChatMessage createInputStatus(Long sessionId, int speaking, long speakeruid, int flags) {
        MessageDef.LocalMessage message = new MessageDef.LocalMessage();
        message.type = 10;
        MessageDef.InputStatus status = new MessageDef.InputStatus();
        status.speaking = speaking;
        status.speakeruid = speakeruid;
        message.inputstatus = status;
        return createMessage(sessionId, message.toJson(), null, 10, flags);
    }

    public static ChatMessage createText(Long sessionId, String txt, int flags) {
        MessageDef.LocalMessage message = new MessageDef.LocalMessage();
        message.type = 0;
        // Group text goes through TextConverter before serialization; user text is sent as typed.
        if ((flags & 1) != 0) {
            message.txt = TextConverter.getInstance().convert(txt);
        } else {
            message.txt = txt;
        }
        return createMessage(sessionId, message.toJson(), null, 0, flags);
    }

    /**
     * Bypasses createMessage so that sizeInfo reaches the SendPlan. As a result, group images
     * always use the normal message type, whatever bits 0x10 and 0x40 say.
     */
    public static ChatMessage createImage(Long sessionId, String[] localKey, int[] sizeInfo, String summary, int flags) {
        MessageDef.LocalMessage message = new MessageDef.LocalMessage();
        message.type = 1;
        message.img = new MessageDef.ImageInfo();
        message.img.prefix = MediaPaths.imagePrefix();
        message.img.summary = summary;
        return (flags & 1) != 0 ? fromGroupMessage(newGroupMessage(sessionId, message.toJson(), localKey, GroupMsgType.GroupMsgNormal.getValue(), 1, flags), sizeInfo)
                : fromUserMessage(newUserMessage(sessionId, message.toJson(), localKey, UserMsg.UserMsgType.UserMsgContactSend.getValue(), 1), sizeInfo);
    }

    /**
     * Follows the same path as createImage with content type 6, which newGroupMessage uses to
     * reset the hidden-read flag.
     */
    public static ChatMessage createHiddenImage(Long sessionId, String[] localKey, int[] sizeInfo, String summary, int flags) {
        MessageDef.LocalMessage message = new MessageDef.LocalMessage();
        message.type = 6;
        message.img = new MessageDef.ImageInfo();
        message.img.prefix = MediaPaths.imagePrefix();
        message.img.summary = summary;
        return (flags & 1) != 0 ? fromGroupMessage(newGroupMessage(sessionId, message.toJson(), localKey, GroupMsgType.GroupMsgNormal.getValue(), 6, flags), sizeInfo)
                : fromUserMessage(newUserMessage(sessionId, message.toJson(), localKey, UserMsg.UserMsgType.UserMsgContactSend.getValue(), 6), sizeInfo);
    }

    public static ChatMessage createVoice(Long sessionId, String localKey, String summary, int len, int flags) {
        MessageDef.LocalMessage message = new MessageDef.LocalMessage();
        message.type = 2;
        message.voice = new MessageDef.VoiceInfo();
        message.voice.len = len;
        message.voice.summary = summary;
        message.voice.prefix = MediaPaths.voicePrefix();
        // The single key is wrapped in an array, so extjson records it.
        return createMessage(sessionId, message.toJson(), new String[]{localKey}, 2, flags);
    }

    public static ChatMessage createVolumeVoice(Long sessionId, String localKey, int len, String summary, String volumns, int flags) {
        MessageDef.LocalMessage message = new MessageDef.LocalMessage();
        message.type = 27;
        message.voice = new MessageDef.VoiceInfo();
        message.voice.len = len;
        message.voice.summary = summary;
        message.voice.prefix = MediaPaths.voicePrefix();
        message.voice.volumns = volumns;
        return createMessage(sessionId, message.toJson(), new String[]{localKey}, 27, flags);
    }

    public static ChatMessage createVideo(Long sessionId, String localKey, String summary, int iframe, int len, int flags) {
        MessageDef.LocalMessage message = new MessageDef.LocalMessage();
        message.type = 3;
        message.video = new MessageDef.VideoInfo();
        message.video.iframe = iframe;
        message.video.len = len;
        message.video.summary = summary;
        message.video.prefix = MediaPaths.videoPrefix;
        return createMessage(sessionId, message.toJson(), new String[]{localKey}, 3, flags);
    }

    /**
     * Converts the protocol message into a row for gid first, so the result matches rows loaded
     * from storage.
     */
    public static ChatMessage fromGroupMsg(GroupMsg msg, Long gid) {
        return fromGroupMessage(JGroupMessage.info(gid.longValue(), msg));
    }

    public static ChatMessage fromUserMsg(UserMsg msg, Long uid) {
        return fromUserMessage(JUserMessage.info(uid.longValue(), msg));
    }

    public boolean isManagerMessage() {
        return (flag & 0x20) != 0;
    }

    /**
     * Builds a display-only item. Flag 32 makes isManagerMessage true and the group and user
     * checks false. version is the manager revision and seq stays 0. No content is parsed, so
     * parsedMessage and messageType stay null.
     */
    public static ChatMessage fromManagerMsg(GroupManagerMsg managerMsg) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.gid = -10L;
        chatMessage.version = managerMsg.revision;
        chatMessage.wireMessage = managerMsg;
        chatMessage.timestamp = managerMsg.timestamp;
        chatMessage.userInfo = JUserInfo.info(managerMsg.applyUser);
        chatMessage.flag = 32;
        return chatMessage;
    }

    public boolean isGroupMessage() {
        return (flag & 1) != 0;
    }

    public boolean isUserMessage() {
        return (flag & 2) != 0;
    }

    public boolean hasFlag4() {
        return (flag & 4) != 0;
    }

    public boolean hasFlag8() {
        return (flag & 8) != 0;
    }

    // Send state lives in the low byte of state, read state in the second byte
    public void setSendState(int sendState) {
        // Replaces only the low byte, keeping the read state, then copies the whole value into any
        // attached row.
        state = MessageType.BitMasks.clearAndSet(state, 255, sendState);
        if (userMessage != null) {
            userMessage.state = state;
        }
        if (groupMessage != null) {
            groupMessage.state = state;
        }
    }

    public int getSendState() {
        return MessageType.BitMasks.bitAnd(state, 255);
    }

    public void setReadState(int readState) {
        // Replaces only the bits under mask 65280, keeping the send state, and copies the result
        // into attached rows as setSendState does.
        state = MessageType.BitMasks.clearAndSet(state, 65280, readState);
        if (userMessage != null) {
            userMessage.state = state;
        }
        if (groupMessage != null) {
            groupMessage.state = state;
        }
    }

    public long getReadState() {
        return MessageType.BitMasks.bitAnd(state, 65280);
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Orders by version, then by seq. Example: version 5 against 7 gives -1. With both at version
     * 5, seq 3 against 9 gives -1. Equal version and seq give 0, and any other case gives 1.
     */
    public int compareVersion(ChatMessage other) {
        int result = 1;
        if (version <= other.version) {
            if (version < other.version) {
                result = -1;
            } else if (seq <= other.seq) {
                result = seq < other.seq ? -1 : 0;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (o != null && o instanceof ChatMessage) {
            ChatMessage other = (ChatMessage) o;
            // Equality needs the same session, the same kind bits and the same version and seq;
            // message text and sender are not compared.
            if (gid == other.gid && other.flag == flag && compareVersion(other) == 0) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal items have equal hashes.
        int result = (int) (gid ^ (gid >>> 32));
        result = 31 * result + flag;
        result = 31 * result + (int) (version ^ (version >>> 32));
        result = 31 * result + seq;
        return result;
    }
}
