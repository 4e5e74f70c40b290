/*
 * Maps numeric message type codes to enum constants and back; a SparseArray filled once at class
 * load lets fromValue fall back to MessageType_Unknown for any unlisted code. SendPlan turns a
 * type into an ordered list of upload and send steps, while the other nested classes hold send
 * state, long pairs and bit-mask arithmetic.
 */
package com.duowan.more.module.message;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import unnamed.KvoEvent;


public enum MessageType {
	/**
	 * Codes are not contiguous: 7 and 12 to 20 are unused, so fromValue returns
	 * MessageType_Unknown for them.
	 */
	MessageType_Text(0), MessageType_Image(1), MessageType_Voice(2), MessageType_Video(3), MessageType_PubMessage(4), MessageType_PubText(5), MessageType_Hidden(6), MessageType_Ad(8), MessageType_Activity(
			9), MessageType_InputStatus(10), MessageType_GroupNotice(11), MessageType_TxtLink(21), MessageType_UserTask(22), MessageType_Gift(23), MessageType_GroupInfo(24), MessageType_UserStartShow(
			25), MessageType_RedPacket(26), MessageType_Sound(27), MessageType_Unknown(99);

    static public class MessageTypeCodes {
        static public int getHallFlag() {
            return MessageType.MessageType_Activity.getValue();
        }

        static public int getShowFlag() {
            return MessageType.MessageType_PubText.getValue();
        }

        static public int getSixtyFive() {
            // No MessageType constant has this value.
            return 65;
        }
    }

    static public class PreallocatedList<T> extends ArrayList<T> {
        public PreallocatedList() {
            // Starts with capacity 32, so the first 32 adds need no resize.
            super(32);
        }

        public PreallocatedList(Collection<? extends T> elements) {
            super(elements);
        }

    }

    static public class LongPair {
        public long first = 0;
        public long second = 0;

        static public LongPair of(long first, long second) {
            LongPair result = new LongPair();
            result.first = first;
            result.second = second;
            return result;
        }

    }

    static public class SendState {
        public boolean enabled = false;
        /**
         * Each SendState builds its own LongPair objects, so instances never share origin or
         * offset.
         */
        public LongPair origin = LongPair.of(0, 0);
        public LongPair offset = LongPair.of(0, 0);
        public List<KvoEvent> items = new ArrayList<KvoEvent>(2);
    }

    static public class BitMasks {
        static public int bitAnd(int value, int mask) {
            return value & mask;
        }

        static public int clearAndSet(int value, int clearMask, int setBits) {
            // The & binds tighter than |, so clearMask bits are cleared before setBits is ORed in;
            // e.g. value 0b1111, clearMask 0b0011, setBits 0b0001 gives 0b1100 | 0b0001 = 0b1101.
            return value & ~clearMask | setBits;
        }
    }

    public enum MessageSendResult {
        MessageSendResult_success, MessageSendResult_failed, MessageSendResult_timeout
    }

    public enum MessageSendProcessing {
        MessageSendProcessing_SendText, MessageSendProcessing_UploadImage, MessageSendProcessing_UploadVoice, MessageSendProcessing_UploadVideo, MessageSendProcessing_CreateVideoSnapshot
    }

    public static class SendPlan {
        public LinkedList<MessageSendProcessing> steps;
        public LinkedList<String> texts;
        public LinkedList<Integer> ids;
        /**
         * Media types end with SendText after their uploads; a null resources or theIds leaves
         * that list empty.
         */
        public SendPlan(MessageType type, String[] resources, int[] theIds) {
            steps = new LinkedList<MessageSendProcessing>();
            texts = new LinkedList<String>();
            ids = new LinkedList<Integer>();
            switch (type) {
                case MessageType_Image:
                case MessageType_Hidden: {
                    steps.add(MessageSendProcessing.MessageSendProcessing_UploadImage);
                    steps.add(MessageSendProcessing.MessageSendProcessing_SendText);
                    break;
                }
                case MessageType_Voice:
                case MessageType_Sound: {
                    steps.add(MessageSendProcessing.MessageSendProcessing_UploadVoice);
                    steps.add(MessageSendProcessing.MessageSendProcessing_SendText);
                    break;
                }
                // Video needs a snapshot step between upload and send.
                case MessageType_Video: {
                    steps.add(MessageSendProcessing.MessageSendProcessing_UploadVideo);
                    steps.add(MessageSendProcessing.MessageSendProcessing_CreateVideoSnapshot);
                    steps.add(MessageSendProcessing.MessageSendProcessing_SendText);
                    break;
                }
                // Text and all other types leave steps empty.
                default: {
                    break;
                }
            }
            if (null != resources) {
                // Copies in array order, so texts keeps the positions of resources.
                for (String one : resources) {
                    texts.add(one);
                }
            }

            if (null != theIds) {
                for (int id : theIds) {
                    ids.add(id);
                }
            }
        }
    }

	/**
	 * Declared after the constants, so the static block below runs once all of them exist.
	 */
	private static SparseArray<MessageType> typesByValue = new SparseArray<MessageType>();

	static {
		for (MessageType type : MessageType.values()) {
			typesByValue.put(type.getValue(), type);
		}
	}

	private int value;

	private MessageType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static MessageType fromValue(int messageCode) {
		// E.g. 21 gives MessageType_TxtLink, while 7 finds nothing and gives MessageType_Unknown,
		// so the result is never null.
		MessageType type = typesByValue.get(messageCode);
		if (type == null) {
			return MessageType_Unknown;
		} else {
			return type;
		}
	}

}
