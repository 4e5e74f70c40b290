/*
 * Holds one conversation's messages in mList, in ascending version order, and merges fetched
 * batches into it. The loaders fill the list from stored rows. Later, mergeMessages splices server
 * batches in at the head, over the overlap and at the tail, and reports gaps and change ranges in
 * a SendState. ListIndexListener writes the visible index range into changeStart and changeEnd,
 * and truncateMessages reads them to decide how much of the head to drop after a merge. Inserted
 * or replaced messages pass through dispatchMessageEvent, which preloads media and posts watch
 * events according to watchFlags.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMessage;
import com.duowan.more.module.datacenter.tables.JUserMessage;
import com.duowan.more.module.message.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import protocol.GroupMsgType;

public class ChatMessageList extends KvoEntity {
    /**
     * Stays 0 until loadGroupMessages or loadUserMessages runs, then becomes 1; isLoaded tests for
     * exactly 1.
     */
    public int loaded;
    public Long conversationId;
    public int chatType;
    public JGroupInfo groupInfo;
    public Long groupId;
    @KvoAnnotation(name = "informs")
    public KvoList<ChatMessage> informs = new KvoList<ChatMessage>(this, "informs");
    @KvoAnnotation(name = "familyDynamicList")
    public KvoList<ChatMessage> familyDynamicList = new KvoList<ChatMessage>(this, "familyDynamicList");
    @KvoAnnotation(name = "searchMessageList")
    public KvoList<ChatMessage> searchMessageList = new KvoList<ChatMessage>(this, "searchMessageList");
    /**
     * Bit set of the position values that dispatchMessageEvent tests; addWatchFlags only ever adds
     * bits.
     */
    public int watchFlags = 0;
    @KvoAnnotation(name = "mList")
    public List<ChatMessage> mList = Collections.synchronizedList(new MessageType.PreallocatedList<ChatMessage>());
    /**
     * Both stay -1 until the index listener reports a range; while changeStart is -1,
     * truncateMessages uses the size threshold instead of the change index.
     */
    int changeStart = -1;
    int changeEnd = -1;
    private int truncateOffset = -1;
    private static final int kTruncateThreshold = 500;
    private static final int kTailPadding = 12;
    /**
     * Static, so the truncation interval is measured across every list instance.
     */
    private static long lastTruncateTime = 0;
    private static boolean truncateStatsEnabled = false;
    private IndexChangeCallback indexListener = new ListIndexListener(this);

    public ChatMessageList(Long cid, int type) {
        conversationId = cid;
        chatType = type;
        loaded = 0;
    }

    public void addWatchFlags(int flags) {
        watchFlags |= flags;
    }

    public boolean isLoaded() {
        return loaded == 1;
    }

    /**
     * Returns 0 for an empty list, the same value getOldestVersion gives.
     */
    public long getNewestVersion() {
        return mList.isEmpty() ? 0 : mList.get(mList.size() - 1).version;
    }

    public long getOldestVersion() {
        return mList.isEmpty() ? 0 : mList.get(0).version;
    }

    public IndexChangeCallback getIndexListener() {
        return indexListener;
    }

    /**
     * Precondition: messages is non-empty and ascending by version, because its first and last
     * entries are read before any check. Example: local 10..14 with server 12..20 replaces 12..14
     * and appends 15..20. Server 5..7 leaves versions 8 and 9 missing; they are reported in
     * result.origin as (8, 2), and no truncation or change recording happens.
     */
    public MessageType.SendState mergeMessages(List<ChatMessage> messages) {
        MessageType.SendState result = new MessageType.SendState();
        int messageCount = messages.size();
        long start;
        long end;
        long server_start;
        long server_end;
        long overlaped;
        long before;
        long alter;
        start = getOldestVersion();
        end = getNewestVersion();
        server_start = messages.get(0).version;
        server_end = messages.get(messageCount - 1).version;

        // An empty local list takes the whole batch, and no change ranges are recorded.
        if (mList.isEmpty() && messageCount > 0) {
            mList.addAll(messages);
            result.enabled = true;
        } else {
            // Kept so the change index can be moved by the number of prepended messages before
            // truncation uses it.
            int originChangeIndex = changeStart;
            KvoArray.NSRange cinsertions = KvoArray.NSRange.make(0, 0);
            KvoArray.NSRange rinsertions = KvoArray.NSRange.make(0, 0);
            KvoArray.NSRange replacements = KvoArray.NSRange.make(0, 0);
            KvoArray.NSRange removals = KvoArray.NSRange.make(0, 0);

            /** overlaped messages **/
            overlaped = Math.max(start, server_start);
            // Example: local 10..14 with server 12..20 gives the overlap 12..14, and the scan
            // starts at index 2.
            alter = Math.min(end, server_end);
            if (alter >= overlaped) {
                int index;
                int ii;
                int firstReplaced;

                result.enabled = true;
                index = (int) (overlaped - start);
                firstReplaced = -1;
                // ii counts positions in the server batch and advances only on a replacement.
                // Older entries and messages whose send state is not 0 leave it unchanged, since
                // the ii-- cancels the ii++, so a local unsent message uses up no server entry.
                for (ii = index; index < mList.size(); ++index) {
                    long seq = mList.get(index).version;
                    if (seq < overlaped) ii--;
                    else if (seq > alter) break;
                    else if (mList.get(index).getSendState() == 0) {
                        ChatMessage msg;
                        // With start 10, server_start 12 and ii 2 this gives 0, the server entry
                        // for version 12.
                        int iii = (int) (start - server_start + ii);
                        msg = messages.get(iii);

                        ChatMessage localMessage = mList.get(index);
                        if (firstReplaced == -1) {
                            firstReplaced = index;
                        }
                        // Only chat types 1 and 2 swap in the server copy, but the watch event is
                        // sent with the local message for every type.
                        switch (chatType) {
                            case 1:
                                mList.set(index, msg);
                                break;
                            case 2:
                                mList.set(index, msg);
                                break;
                            default:
                                break;
                        }
                        dispatchMessageEvent(localMessage, false, 2);
                    } else ii--;
                    ii++;
                }
                // The range runs from the first replaced index to where the scan stopped, so
                // skipped messages with a non-zero send state inside it are counted as well.
                if (firstReplaced >= 0) {
                    replacements.location = firstReplaced;
                    replacements.length = index - firstReplaced;
                }
            }

            /** message inserted before #start **/
            before = Math.min(start - 1, server_end);
            // The second test requires the batch to reach start - 1, so prepending leaves no hole.
            // Against local start 10, server 5..12 gives before 9 and adds versions 5..9, while
            // server 5..7 gives before 7 and adds nothing.
            if (before >= server_start && before == start - 1) {
                result.enabled = true;
                List<ChatMessage> add_list = new MessageType.PreallocatedList<ChatMessage>();

                int ii;
                for (ii = 0; ii < before - server_start + 1 && ii < messageCount; ++ii) {
                    ChatMessage msg;
                    msg = messages.get(ii);
                    add_list.add(msg);
                    dispatchMessageEvent(msg, true, 1);
                }
                // Prepending shifts every existing index, which is why the change index and the
                // replacement range are moved below.
                mList.addAll(0, add_list);
                originChangeIndex = add_list.size() + originChangeIndex;
                cinsertions.location = 0;
                cinsertions.length = add_list.size();
                if (replacements.length > 0) {
                    replacements.location = replacements.location + cinsertions.length;
                }
            }

            /** message inserted after #end **/
            alter = Math.max(1 + end, server_start);
            // Appends only when the batch covers end + 1. With local end 14, server 12..20 gives
            // alter 15 and copies messages from index 3 (versions 15..20); server 18..20 gives
            // alter 18 and appends nothing.
            if (alter <= server_end && alter == 1 + end) {
                result.enabled = true;
                int originalSize;
                int index;
                originalSize = mList.size();
                index = (int) (alter - server_start);
                int ii;
                for (ii = index; ii < messages.size(); ++ii) {
                    ChatMessage msg;
                    msg = messages.get(ii);
                    mList.add(msg);
                    dispatchMessageEvent(msg, true, 4);
                }
                rinsertions.location = originalSize;
                rinsertions.length = ii - index;
            }

            // A gap below the local head is stored as (first missing version, count); start 10
            // with before 7 gives (8, 2).
            if (start > before + 1) {
                result.origin = MessageType.LongPair.of(before + 1, start - 1 - before);
            }

            // A gap above the tail is stored the same way: end 14 with alter 18 gives (15, 3).
            if (alter > end + 1) {
                result.offset = MessageType.LongPair.of(end + 1, alter - 1 - end);
            }

            /** truncate message list **/
            if (result.origin.second <= 0 && result.offset.second <= 0) {
                // Reached only when neither gap has a positive length.
                int truncated = truncateMessages(originChangeIndex);
                removals.length = truncated;
                recordChanges(result, cinsertions, rinsertions, replacements, removals);
            }
        }
        return result;
    }

    // position is a watch flag bit: 1 inserted at the head, 2 replaced, 4 appended
    private void dispatchMessageEvent(ChatMessage message, boolean isNew, int position) {
        switch (chatType) {
            default:
                if (isNew)
                    MessagePreloader.preload(message, chatType, conversationId);
                if ((watchFlags & position) != 0) {
                    EventBus.sendEvent("E_Message_Watch_Change", message, position, this);
                }
                break;
        }
    }

    /**
     * Swaps the contents without notifying observers, unlike clearMessages.
     */
    public void replaceMessages(List<ChatMessage> messages) {
        mList.clear();
        mList.addAll(messages);
    }

    /**
     * Returns -1 for a version outside the stored range. Otherwise the scan starts at version
     * minus the oldest version and walks forward, matching both seq and version, and stops once
     * the version is passed. Example: with oldest 100, version 103 starts the scan at index 3.
     */
    public int indexOf(long version, long seq) {
        int index;
        if (version > getNewestVersion() || version < getOldestVersion())
            return -1;
        index = (int) (version - getOldestVersion());
        for (int ii = index; ii < mList.size(); ++ii) {
            ChatMessage msg;
            msg = mList.get(ii);
            if (msg.seq == seq && msg.version == version) return ii;
            if (msg.version > version) break;
        }
        return -1;
    }

    /**
     * Returns null when indexOf finds no match.
     */
    public ChatMessage findMessage(Long version, long seq) {
        int index;
        index = indexOf(version, seq);
        if (index == -1) return null;
        return mList.get(index);
    }

    public Boolean containsMessage(ChatMessage message) {
        int index;
        index = indexOf(message.version, message.seq);
        return index != -1;
    }

    /**
     * Appends with no version check and no notification.
     */
    public void addMessage(ChatMessage message) {
        mList.add(message);
    }

    public void clearMessages() {
        // Sends no notification when there is nothing to clear.
        if (mList.isEmpty()) return;
        mList.clear();
        notifyKvoEvent("mList");
    }

    /**
     * Expects rows newest first. Keeps the newest row, then each following row whose version
     * equals the cursor or is one lower, stops at the first gap, and stores the kept rows in
     * ascending order. Example: 20, 19, 19, 18, 16 yields 18, 19, 19, 20. The newest notice among
     * the kept rows becomes the group's inform value. loaded becomes 1 even for null or empty
     * input.
     */
    public void loadGroupMessages(List<JGroupMessage> messages) {
        mList.clear();
        if (messages != null && !messages.isEmpty()) {
            int messageCount = messages.size();
            JGroupMessage msg;
            long cursor;
            msg = messages.get(0);
            cursor = msg.version;
            ChatMessage newest = ChatMessage.fromGroupMessage(msg);
            mList.add(0, newest);
            boolean informSet = msg.msgtype == GroupMsgType.GroupMsgNotice.getValue();
            if (informSet) {
                GroupState.getState(conversationId).setValue("inform", newest);
            }
            List<ChatMessage> list = new ArrayList<ChatMessage>();
            for (int ii = 1; ii < messageCount; ++ii) {
                JGroupMessage jMsg = messages.get(ii);
                if (jMsg.version == cursor - 1 || jMsg.version == cursor) {
                    cursor = jMsg.version;
                    ChatMessage tMsg = ChatMessage.fromGroupMessage(jMsg);
                    // Prepending to the scratch list turns the descending rows into ascending
                    // order.
                    list.add(0, tMsg);
                    if (!informSet && jMsg.msgtype == GroupMsgType.GroupMsgNotice.getValue()) {
                        GroupState groupState = GroupState.getState(conversationId);
                        groupState.setValue("inform", tMsg);
                        informSet = true;
                    }
                } else
                    break;
            }
            mList.addAll(0, list);
        }
        loaded = 1;
    }

    /**
     * Uses the same contiguous-run rule as loadGroupMessages, without the inform handling.
     */
    public void loadUserMessages(List<JUserMessage> messages) {
        mList.clear();
        if (messages != null && !messages.isEmpty()) {
            int messageCount = messages.size();
            long cursor = 0;
            JUserMessage jMsg = messages.get(0);
            cursor = jMsg.version;
            mList.add(0, ChatMessage.fromUserMessage(jMsg));
            List<ChatMessage> list = new ArrayList<ChatMessage>();
            for (int ii = 1; ii < messageCount; ++ii) {
                jMsg = messages.get(ii);
                if (jMsg.version == cursor - 1 || jMsg.version == cursor) {
                    cursor = jMsg.version;
                    list.add(0, ChatMessage.fromUserMessage(jMsg));
                } else {
                    break;
                }
            }
            mList.addAll(0, list);
        }
        loaded = 1;
    }

    /**
     * Returns how many messages were dropped from the head. With no change index, lists under 500
     * are kept and larger ones are cut to their last 12: 600 messages leave 12 and 588 are
     * removed. With a change index, nothing is dropped when the index is 24 or less or at the last
     * position. Otherwise the list keeps 12 messages before the index: index 100 in a list of 300
     * keeps 212 and removes 88.
     */
    private int truncateMessages(int changeIndex) {
        int originalSize = mList.size();
        int removalIndex = 0;
        if (changeStart == -1) {
            if (originalSize < kTruncateThreshold) return 0;
            /** remove old messages **/
            mList = Collections.synchronizedList(new MessageType.PreallocatedList<ChatMessage>(mList.subList(Math.max(0, mList.size() - kTailPadding), mList.size())));
        } else if (changeIndex <= 24 || changeIndex >= mList.size() - 1) {
            return 0;
        } else {
            /** remove messages before the change index **/
            mList = Collections.synchronizedList(new MessageType.PreallocatedList<ChatMessage>(mList.subList(changeIndex - kTailPadding, mList.size())));
            truncateOffset = kTailPadding;
        }
        long now = System.currentTimeMillis();
        if (truncateStatsEnabled) {
            // The recorded count is the new size minus the old size, so it is negative.
            StatsReporter2.getInstance().record("MessageListTruncateCount", mList.size() - originalSize);
            if (lastTruncateTime > 0) {
                StatsReporter2.getInstance().record("MessageListTruncateInterval", now - lastTruncateTime);
            }
        }
        // Updated whether or not statistics are on.
        lastTruncateTime = now;
        removalIndex = originalSize - mList.size();
        return removalIndex;
    }

    /**
     * oldValue and value both point at the current list; the kind and the range go into changes
     * under "changeKind" and "changeIndexesKey".
     */
    public KvoEvent makeChangeInfo(KvoArray.NSKeyValueSetMutationKind changeKind, KvoArray.NSRange indexes) {
        KvoEvent ev;
        ev = new KvoEvent();
        ev.keyPath = "mList";
        ev.source = this;
        ev.source = this;
        ev.keyPath = "mList";
        ev.oldValue = mList;
        ev.value = mList;
        ev.changes = new HashMap<String, Object>();
        ev.changes.put("changeKind", changeKind);
        ev.changes.put("changeIndexesKey", indexes);
        return ev;
    }

    /**
     * Removals are taken from the head of the list, so each branch tests how far they reach:
     * within the prepended block, up to the replacements, into the replacements, or up to the
     * appended block. If they reach further, no event is recorded. Without removals, no event is
     * recorded when the three ranges together cover the whole list. Events are added in this
     * order: head insertion, tail insertion, replacement, removal.
     */
    private void recordChanges(MessageType.SendState result, KvoArray.NSRange cinsertions, KvoArray.NSRange rinsertions, KvoArray.NSRange replacements, KvoArray.NSRange removals) {
        if (removals.length > 0) {
            // Removals that fit inside the prepended block are absorbed by shortening it, so no
            // removal event remains.
            if (removals.length <= cinsertions.length) {
                cinsertions.length -= removals.length;
                replacements.location -= removals.length;
                rinsertions.location -= removals.length;
                removals.length = 0;
            } else if (removals.length <= replacements.location) {
                rinsertions.location -= cinsertions.length;
                replacements.location -= cinsertions.length;
                removals.length -= cinsertions.length;
                cinsertions.length = 0;
            } else if (removals.length <= replacements.location + replacements.length) {
                replacements.length -= removals.length - replacements.location;
                replacements.location = removals.length - cinsertions.length;
                removals.length -= cinsertions.length;
                rinsertions.location -= cinsertions.length;
                cinsertions.length = 0;
            } else if (removals.length <= rinsertions.location) {
                rinsertions.location -= cinsertions.length;
                removals.length -= cinsertions.length;
                cinsertions.length = 0;
                replacements.length = 0;
            } else
                return;
        } else if ((cinsertions.length + replacements.length + rinsertions.length) == mList.size())
            return;

        if (cinsertions.length > 0) {
            result.items.add(makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, cinsertions));
        }
        if (rinsertions.location >= 0 && rinsertions.length > 0) {
            result.items.add(makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, rinsertions));
        }
        if (replacements.location >= 0 && replacements.length > 0) {
            result.items.add(makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeReplacement, replacements));
        }
        if (removals.length > 0) {
            result.items.add(makeChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeRemoval, removals));
        }
        return;
    }
}
