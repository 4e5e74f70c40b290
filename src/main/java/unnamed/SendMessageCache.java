/*
 * Observable list of a conversation's outgoing messages, appended in order, with a uid and a base
 * id fixed at creation. The range check in indexOfMessage assumes that seqs ascend from the first
 * entry to the last; past that check, the lookup is a linear scan.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SendMessageCache extends KvoEntity {
    @KvoAnnotation(a = "mList")
    public List<ChatMessage> mList = Collections.synchronizedList(new ArrayList());
    public Long uid;
    public long baseId;

    public SendMessageCache(Long uid, long lastId) {
        this.uid = uid;
        this.baseId = lastId;
    }

    public int indexOfMessage(long msgId) {
        // With an empty list both bounds are 0, so only msgId 0 passes the range check, and the
        // scan then finds nothing.
        if (msgId > getLastMessageId() || msgId < getFirstMessageId()) {
            return -1;
        }
        for (int i = 0; i < this.mList.size(); i++) {
            if (((ChatMessage) this.mList.get(i)).seq == msgId) {
                return i;
            }
        }
        return -1;
    }

    public void addMessage(ChatMessage message) {
        this.mList.add(message);
    }

    public long getLastMessageId() {
        return this.mList.isEmpty() ? 0 : ((ChatMessage) this.mList.get(this.mList.size() - 1)).seq;
    }

    public long getFirstMessageId() {
        return this.mList.isEmpty() ? 0 : ((ChatMessage) this.mList.get(0)).seq;
    }

    /**
     * Builds a change event for mList that carries the mutation kind and the affected range under
     * changeKind and changeIndexesKey; value and oldValue are the same list.
     */
    public KvoEvent makeChangeInfo(KvoArray.NSKeyValueSetMutationKind kind, KvoArray.NSRange changeIndexesKey) {
        KvoEvent obj = new KvoEvent();
        obj.keyPath = "mList";
        obj.source = this;
        obj.source = this;
        obj.keyPath = "mList";
        obj.value = this.mList;
        obj.oldValue = this.mList;
        obj.changes = new HashMap();
        obj.changes.put("changeKind", kind);
        obj.changes.put("changeIndexesKey", changeIndexesKey);
        return obj;
    }
}
