/*
 * Keeps the group-manager message list in step with the server by version. On a user-database
 * change it reloads up to 10 local rows and starts a sync. Each successful sync response is merged
 * into the ordered list and triggers the next request from the response revision, until the stored
 * tail reaches that revision. disposeApply sends a decision on an application, and DisposeCallback
 * then refetches that one message. The loadingDb flag causes responses that arrive during the
 * reload to be dropped.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.module.message.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import protocol.GroupApplyDisposeReq;
import protocol.GroupApplyResult;
import protocol.GroupManagerMsg;
import protocol.GroupManagerMsgReq;
import protocol.GroupManagerMsgRes;
import protocol.PType;
import protocol.SPGroup;

public class GroupManagerController extends AppContext implements GroupApplyApi {
    private AtomicBoolean loadingDb;
    private GroupManagerModel model = new GroupManagerModel();

    public GroupManagerController() {
        DataModules.groupManagerData.bind(this, this.model);
        this.loadingDb = new AtomicBoolean(false);
        ProtocolRequestBuilder.register(this);
        Tracer.acquire(this);
    }

    @FwEventAnnotation(a = "E_DataCenter_UserDBChanged_After")
    public void onUserDBChange(EventBus.Event2 eventArg) {
        ModuleScopes.pushScope.get(Transaction.class).beginBlock();
        this.model.setValue(GroupManagerModel.Kvo_isInCurrentGroupManagerChat, false);
        this.loadingDb.getAndSet(true);
        List queryRows = JGroupManagerMsg.queryRows(10);
        this.model.GroupManagerMsgList.clear();
        this.model.GroupManagerMsgList.addAll(queryRows);
        this.model.notifyKvoEvent(GroupManagerModel.Kvo_GroupManagerMsgList);
        this.loadingDb.getAndSet(false);
        ModuleScopes.pushScope.get(Transaction.class).endBlock();
        // This sync is sent only after loadingDb is cleared, so its response is not discarded.
        syncFrom(-1);
    }

    @Override
    public void syncFrom(long revision) {
        // When buildSyncReq returns null because the list is already up to date, sendSync logs it
        // and sends nothing.
        sendSync(buildSyncReq(Long.valueOf(revision)));
    }

    private void sendSync(GroupManagerMsgReq groupManagerMsgReq) {
        if (groupManagerMsgReq == null) {
            AppLogger.logError(this, "sync GroupManager Msg From Server req is null");
        } else {
            Request.create().type(PType.PGroup).subType(SPGroup.PGroupManagerMsgReq).responseType(SPGroup.PGroupManagerMsgRes).body(ProtocolRequestBuilder.builder().groupManagerMsgReq(groupManagerMsgReq).build()).timeout(15000L).send();
        }
    }

    @Override
    public void disposeApply(long gid, long revision, GroupApplyResult groupApplyResult, Request.ResponseCallback responseCallback) {
        GroupApplyDisposeReq build = GroupApplyDisposeReq.newBuilder().revision(revision).gid(gid).result(groupApplyResult).build();
        Request.create().type(PType.PGroup).subType(SPGroup.PGroupApplyDisposeReq).responseType(SPGroup.PGroupApplyDisposeRes).body(ProtocolRequestBuilder.builder().groupApplyDisposeReq(build).build()).callback(new DisposeCallback(this, responseCallback, revision)).timeout(15000L).send();
    }

    @ProtocolHandler(type = 5, subType = 27)
    public void onGroupManagerRes(Response response) {
        if (this.loadingDb.get()) {
            AppLogger.logError(this, "loading db");
            return;
        }
        GroupManagerMsgRes groupManagerMsgRes = response.getBody().groupManagerMsgRes;
        if (!response.getBody().result.success) {
            AppLogger.logError(this, "get group manager msg list failed");
        } else {
            long revision = groupManagerMsgRes.revision;
            // A revision of 0 or a missing message list ends the chain with no further request.
            // Otherwise the messages are stored and syncFrom(revision) asks for the next range.
            // Once lastVersion reaches revision, buildSyncReq returns null and syncing stops.
            if (revision != 0 && groupManagerMsgRes.messages != null) {
                storeServerMsgs(groupManagerMsgRes.messages);
                syncFrom(revision);
            }
        }
    }

    /**
     * A gap before the stored head aborts: the error is logged, Preconditions is disabled and
     * nothing is announced. A gap after the tail, in a batch of at least 10, replaces the whole
     * list with the batch. Example: stored 5..9 and batch 20..29 give offset (10, 10), so the list
     * becomes 20..29.
     */
    private void storeServerMsgs(List<GroupManagerMsg> list) {
        if (list.size() != 0) {
            List arrayList = new ArrayList(list.size());
            for (GroupManagerMsg groupManagerMsg : list) {
                arrayList.add(JGroupManagerMsg.info(groupManagerMsg));
            }
            MessageType.SendState mergeMsgs = mergeMsgs(arrayList);
            if (mergeMsgs.origin.second > 0) {
                AppLogger.logError(this, "message left hole is too large ! !");
                Preconditions.setEnabled(false);
                return;
            }
            if (mergeMsgs.offset.second > 0 && list.size() >= 10L) {
                this.model.GroupManagerMsgList.clear();
                this.model.GroupManagerMsgList.addAll(arrayList);
                mergeMsgs.enabled = true;
            }
            if (mergeMsgs.enabled) {
                this.model.notifyKvoEvent(GroupManagerModel.Kvo_GroupManagerMsgList);
            }
        }
    }

    /**
     * Merges a non-empty, ascending batch into the stored list. The overlap scan starts at index
     * max - firstVersion, which lines up when the stored versions are consecutive. A batch that
     * reaches firstVersion - 1 has its part before the head prepended, and one that reaches
     * lastVersion + 1 has its part after the tail appended. origin and offset record a gap before
     * the head or after the tail as (first missing version, count). Example: stored 5..9 and batch
     * 1..2 give headEnd 2, no prepend, and origin (3, 2).
     */
    private MessageType.SendState mergeMsgs(List<JGroupManagerMsg> list) {
        MessageType.SendState sendState = new MessageType.SendState();
        int size = list.size();
        long firstVersion = firstVersion();
        long lastVersion = lastVersion();
        long newFirstVersion = list.get(0).version;
        long newLastVersion = list.get(size - 1).version;
        if (this.model.GroupManagerMsgList.isEmpty() && size > 0) {
            this.model.GroupManagerMsgList.addAll(list);
            sendState.enabled = true;
        } else {
            // versions present on both sides are replaced in place
            long max = Math.max(firstVersion, newFirstVersion);
            long min = Math.min(lastVersion, newLastVersion);
            int i = (int) (max - firstVersion);
            if (min >= max) {
                sendState.enabled = true;
                int offset = i;
                // offset is the stored index paired with the batch. A stored version below max
                // leaves it unchanged, because the decrement cancels the increment. Example:
                // stored 5..9 and batch 8..12 give max 8 and min 9, so the scan starts at index 3
                // and replaces v8 and v9 with batch[0] and batch[1].
                for (i = offset; i < this.model.GroupManagerMsgList.size(); i++) {
                    long version = this.model.GroupManagerMsgList.get(i).version;
                    if (version < max) {
                        offset--;
                    } else if (version > min) {
                        break;
                    } else {
                        this.model.GroupManagerMsgList.set(i, list.get((int) ((offset + firstVersion) - newFirstVersion)));
                    }
                    offset++;
                }
            }
            // messages directly before the stored head are prepended
            long headEnd = Math.min(firstVersion - 1, newLastVersion);
            // Example: stored 5..9 and batch 1..6 give headEnd = min(4, 6) = 4, so batch[0..3]
            // (v1..v4) go in front, after v5 and v6 were replaced above.
            if (headEnd >= newFirstVersion && headEnd == firstVersion - 1) {
                sendState.enabled = true;
                List arrayList = new ArrayList();
                for (int k = 0; k < (headEnd - newFirstVersion) + 1; k++) {
                    arrayList.add(list.get(k));
                }
                this.model.GroupManagerMsgList.addAll(0, arrayList);
            }
            // messages directly after the stored tail are appended
            long tailStart = Math.max(1 + lastVersion, newFirstVersion);
            // Example: stored 5..9 and batch 8..12 give tailStart = max(10, 8) = 10, so appending
            // starts at batch index 2 (v10..v12).
            if (tailStart <= newLastVersion && tailStart == 1 + lastVersion) {
                sendState.enabled = true;
                for (int index = (int) (tailStart - newFirstVersion); index < list.size(); index++) {
                    this.model.GroupManagerMsgList.add(list.get(index));
                }
            }
            if (firstVersion > 1 + headEnd) {
                sendState.origin = MessageType.LongPair.of(1 + headEnd, (firstVersion - 1) - headEnd);
            }
            if (tailStart > 1 + lastVersion) {
                sendState.offset = MessageType.LongPair.of(1 + lastVersion, (tailStart - 1) - lastVersion);
            }
        }
        return sendState;
    }

    private GroupManagerMsgReq buildSyncReq(Long revision) {
        long lastVersion = lastVersion();
        // Returns null when the stored tail already reaches revision. A revision of -1 skips this
        // check and asks for fetchs 0 at lastVersion.
        if (lastVersion >= revision.longValue() && revision.longValue() != -1) {
            return null;
        }
        long next = lastVersion + 1;
        // Examples with lastVersion 50: revision 70 gives fetchs 20, capped to 10 starting at 61;
        // revision 55 gives 5 + 10 = 15 starting at 51.
        int fetchs = (int) (revision.longValue() - lastVersion);
        if (revision.longValue() == -1) {
            fetchs = 0;
        } else if (fetchs >= 10) {
            fetchs = 10;
            lastVersion = revision.longValue() - 10 + 1;
        } else {
            fetchs += 10;
            lastVersion = next;
        }
        return newSyncReq(Long.valueOf(lastVersion), fetchs);
    }

    public void fetchOne(long revision) {
        // DisposeCallback calls this after a successful dispose, to request one message starting
        // at revision.
        sendSync(newSyncReq(Long.valueOf(revision), 1));
    }

    @Override
    public void loadOlder() {
        // Example: with firstVersion 25 this asks for 10 messages from revision 15.
        sendSync(newSyncReq(Long.valueOf(firstVersion() - 10), 10));
    }

    private long lastVersion() {
        // Both ends read 0 on an empty list.
        return this.model.GroupManagerMsgList.isEmpty() ? 0 : this.model.GroupManagerMsgList.get(this.model.GroupManagerMsgList.size() - 1).version;
    }

    private long firstVersion() {
        return this.model.GroupManagerMsgList.isEmpty() ? 0 : this.model.GroupManagerMsgList.get(0).version;
    }

    private GroupManagerMsgReq newSyncReq(Long revision, int fetchs) {
        return GroupManagerMsgReq.newBuilder().revision(revision).fetchs(fetchs).build();
    }
}
