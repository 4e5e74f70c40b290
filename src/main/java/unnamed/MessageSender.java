/*
 * Drives the sending of one chat message through its pending processing steps and then to the
 * server. send applies a frequency check to group text messages, hands the message to the manager
 * as sending, and calls processNext. processNext runs the first step in typeInfo.steps, or sends
 * the text when no step remains. Upload and snapshot steps finish asynchronously and call back
 * into onUploadResult or processNext, so the step list and typeInfo.texts act as queues consumed
 * one entry per callback. Server replies and timeouts come through the listener classes and end in
 * the manager's handleGroupSendResult, for user messages as well as group messages.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.audio.AudioHelper;
import com.duowan.more.module.message.MessageType;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import protocol.GroupMsg;
import protocol.GroupMsgSendReq;
import protocol.PType;
import protocol.Result;
import protocol.SPGroupMsg;
import protocol.SPUserMsg;
import protocol.UserMsg;

public class MessageSender {
    private static MessageSender instance = null;
    MessageSyncManager manager;

    /**
     * Lazily creates one shared instance on the first call, with no locking.
     */
    public static MessageSender getInstance() {
        if (instance == null) {
            instance = new MessageSender();
        }
        return instance;
    }

    private MessageSender() {
        this.manager = MessageSyncManager.getInstance();
    }

    public void send(ChatMessage message) {
        // Only group messages whose type value is 0 are rate limited. A result of 1 (sent within a
        // second of the last send) or 2 (same text within ten seconds) shows a toast and stops the
        // send before the manager sees the message.
        if (message.isGroupMessage() && message.messageType.getValue() == 0) {
            switch (SendFrequencyLimiter.checkSendFrequency(message.parsedMessage.getMessage().txt, message.gid)) {
                case 1:
                    ToastUtils.showToastRes(R.string.tips_message_send_frequently);
                    return;
                case 2:
                    ToastUtils.showToastRes(R.string.tips_message_send_repeated);
                    return;
                default:
                    break;
            }
        }
        this.manager.dispatchSendingMsg(message);
        processNext(message);
    }

    /**
     * Called again after each completed step. A null typeInfo or an empty step list means only the
     * text send is left. Only the first step is read here; the completion paths remove it.
     */
    final void processNext(ChatMessage message) {
        LinkedList messageSendProcessings = null;
        if (message.typeInfo != null) {
            messageSendProcessings = message.typeInfo.steps;
        }
        if (messageSendProcessings == null || messageSendProcessings.isEmpty()) {
            sendText(message);
        } else {
            dispatchProcessing(message, (MessageType.MessageSendProcessing) messageSendProcessings.getFirst());
        }
    }

    private void dispatchProcessing(ChatMessage message, MessageType.MessageSendProcessing processing) {
        // Any step value not listed returns without sending or reporting a result.
        switch (processing) {
            case MessageSendProcessing_UploadImage:
                uploadImages(message);
                return;
            case MessageSendProcessing_UploadVoice:
                uploadVoice(message);
                return;
            case MessageSendProcessing_SendText:
                sendText(message);
                return;
            case MessageSendProcessing_UploadVideo:
                uploadVideo(message);
                return;
            case MessageSendProcessing_CreateVideoSnapshot:
                createVideoSnapshot(message);
                return;
            default:
                return;
        }
    }

    /**
     * Schedules the upload on the working thread after delay milliseconds. An empty file list
     * instead reports a failed result, with the message's version as the revision.
     */
    private void uploadFiles(ChatMessage message, long delay) {
        LinkedList<String> files = message.typeInfo.texts;
        if (files.isEmpty()) {
            this.manager.handleGroupSendResult(MessageType.MessageSendResult.MessageSendResult_failed, message, Long.valueOf(message.version));
            AppLogger.logError(this, "upload file empty");
            Preconditions.check(false);
            return;
        }
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new MessageUploadTask(this, files, message), delay);
    }

    private void uploadImages(ChatMessage message) {
        uploadFiles(message, 0);
    }

    private void uploadVoice(ChatMessage message) {
        // Voice and video uploads wait 250 ms before starting; image uploads start at once.
        uploadFiles(message, 250);
    }

    private void uploadVideo(ChatMessage message) {
        uploadFiles(message, 250);
    }

    private void createVideoSnapshot(ChatMessage message) {
        // Uploads the video's hashes for a snapshot; on success SnapshotResultCallback removes
        // this step and continues with processNext.
        MediaUrls.uploadAsync(message.parsedMessage.getMessage().video.hashs, new SnapshotResultCallback(this, message));
    }

    /**
     * UploadResultCallback passes the queued local path as localKey and the uploader's own key
     * argument as hash.
     */
    final void onUploadResult(ChatMessage message, boolean success, String localKey, String hash, String url) {
        if (success) {
            onUploadSuccess(message, localKey, hash, url);
        } else {
            this.manager.handleGroupSendResult(MessageType.MessageSendResult.MessageSendResult_failed, message, Long.valueOf(message.version));
        }
    }

    private void onUploadSuccess(ChatMessage message, String localKey, String hash, String url) {
        List<String> files = message.typeInfo.texts;
        List<Integer> infos = message.typeInfo.ids;
        // haveMark takes the first queued id for image or hidden messages, else 1 when the local
        // path ends in .gif, else stays 0; it is then passed to setHash with the new hash and url.
        int haveMark = 0;
        switch (message.messageType) {
            case MessageType_Voice:
            case MessageType_Sound:
                renameVoiceFile(message, url);
                break;
            case MessageType_Video:
                renameVideoFile(message, url);
                break;
            case MessageType_Hidden:
            case MessageType_Image:
                if (!CollectionUtils.isEmpty(infos)) {
                    haveMark = ((Integer) infos.get(0)).intValue();
                    break;
                } else if (localKey.endsWith(".gif")) {
                    haveMark = 1;
                    break;
                }
                break;
        }
        MessageAnalyzer.setHash(message.parsedMessage.getMessage(), message.messageType, hash, url, haveMark);
        // Popping the heads of texts and ids drops the file just uploaded. The next
        // MessageUploadTask reads the same texts list and so starts from the following file.
        if (!CollectionUtils.isEmpty(files)) {
            files.remove(0);
        }
        if (!CollectionUtils.isEmpty(infos)) {
            infos.remove(0);
        }
        // Only after every file is uploaded is the parsed message serialized back into the group
        // or user body and the upload step dropped. Until then processNext repeats the same step:
        // with three images, three uploads run before the text is sent.
        if (files.isEmpty()) {
            if (message.isGroupMessage()) {
                message.groupMessage.message = message.parsedMessage.toJson();
            } else if (message.isUserMessage()) {
                message.userMessage.message = message.parsedMessage.toJson();
            }
            if (!message.typeInfo.steps.isEmpty()) {
                message.typeInfo.steps.removeFirst();
            }
        }
        processNext(message);
    }

    private void renameVideoFile(ChatMessage message, String newKey) {
        // Moves the recorded file to the path built from the uploaded url and clears localKey on
        // success. A missing file is skipped without logging, and a failed rename keeps localKey.
        if (message.localKey == null || message.localKey.length < 1) {
            AppLogger.logError(this, "video message local key empty!");
            return;
        }
        File oldFile = new File(message.localKey[0]);
        if (oldFile.exists()) {
            if (oldFile.renameTo(new File(VideoPathHelper.buildVideoPath(newKey)))) {
                message.localKey = null;
            } else {
                AppLogger.logError(this, "Rename video file failed!");
            }
        }
    }

    private void renameVoiceFile(ChatMessage message, String newKey) {
        if (message.localKey == null || message.localKey.length < 1) {
            AppLogger.logError(this, "Voice record message local key empty!");
            return;
        }
        File oldFile = new File(message.localKey[0]);
        if (oldFile.exists()) {
            if (oldFile.renameTo(new File(AudioHelper.buildCachePath(newKey)))) {
                message.localKey = null;
            } else {
                AppLogger.logError(this, "Rename record file failed!");
            }
        }
    }

    private void sendText(ChatMessage message) {
        if (message.isGroupMessage()) {
            sendGroupMsg(message);
            return;
        }
        Preconditions.check(message.isUserMessage());
        sendUserMsg(message);
    }

    private void sendGroupMsg(ChatMessage message) {
        // Group and user sends differ only in protocol type, subtypes and listener; both wait
        // 15000 ms before the listener's timeout path runs.
        Request.create(buildSendRequest(message)).type(PType.PGroupMsg).subType(SPGroupMsg.PGroupMsgSendReq).responseType(SPGroupMsg.PGroupMsgSendRes).timeout(15000L).callback(new GroupMsgSendListener(this, message)).send();
    }

    private void sendUserMsg(ChatMessage message) {
        Request.create(buildSendRequest(message)).type(PType.PUserMsg).subType(SPUserMsg.PUserMsgSendReq).responseType(SPUserMsg.PUserMsgSendRes).timeout(15000L).callback(new UserMsgSendListener(this, message)).send();
    }

    void handleUserMsgResponse(Response res, ChatMessage message) {
        Result result = res.getBody().result;
        // User message results also go through handleGroupSendResult with the server's revision; a
        // failure is additionally passed to ResultErrorHandler.
        this.manager.handleGroupSendResult(result.success.booleanValue() ? MessageType.MessageSendResult.MessageSendResult_success : MessageType.MessageSendResult.MessageSendResult_failed, message, result.revision);
        if (!result.success.booleanValue()) {
            ResultErrorHandler.handle(this, result);
        }
    }

    void handleUserMsgTimeout(Response res, ChatMessage message) {
        // No server result exists on a timeout, so the message's own version is reported as the
        // revision.
        this.manager.handleGroupSendResult(MessageType.MessageSendResult.MessageSendResult_timeout, message, Long.valueOf(message.version));
    }

    final void handleGroupMsgResponse(Response res, ChatMessage message) {
        Result result = res.getBody().result;
        this.manager.handleGroupSendResult(result.success.booleanValue() ? MessageType.MessageSendResult.MessageSendResult_success : MessageType.MessageSendResult.MessageSendResult_failed, message, result.revision);
        if (!result.success.booleanValue()) {
            ResultErrorHandler.handle(this, result);
        }
        // Unlike the user path, group replies are also forwarded to the message's own callback
        // after the result is recorded.
        if (message.callback != null) {
            message.callback.onRespond(res);
        }
    }

    final void handleGroupMsgTimeout(Response res, ChatMessage message) {
        this.manager.handleGroupSendResult(MessageType.MessageSendResult.MessageSendResult_timeout, message, Long.valueOf(message.version));
    }

    private Response buildSendRequest(ChatMessage message) {
        if (message.isGroupMessage()) {
            return buildGroupMsgRequest(message);
        }
        Preconditions.check(message.isUserMessage());
        return buildUserMsgRequest(message);
    }

    private Response buildGroupMsgRequest(ChatMessage message) {
        GroupMsg msg = message.toGroupMsg();
        GroupMsgSendReq req = GroupMsgSendReq.newBuilder().gid(Long.valueOf(message.gid)).msg(msg).build();
        Response response = ProtocolRequestBuilder.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgSendReq, ProtocolRequestBuilder.builder().groupMsgSendReq(req).build());
        // Copies message.seq into the request header; SendMessageCache looks messages up by the
        // same seq.
        response.getHeader().seq = message.seq;
        return response;
    }

    private Response buildUserMsgRequest(ChatMessage message) {
        UserMsg msg = message.toUserMsg();
        Response response = ProtocolRequestBuilder.create(PType.PUserMsg, SPUserMsg.PUserMsgSendReq, ProtocolRequestBuilder.builder().userMsg(msg).build());
        response.getHeader().seq = message.seq;
        return response;
    }
}
