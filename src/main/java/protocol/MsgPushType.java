/*
 * Gives each push type a fixed integer for Wire's ProtoEnum, read through getValue and turned back
 * into a constant by valueOf. Every value is a single power of two except
 * PPushGroupInfoUpdateRealTime, which is 16384 + 256 = 16640. The _VALUE constants repeat the same
 * numbers as compile-time ints.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum MsgPushType implements ProtoEnum {
    PPushContactUpdate(1),
    PPushUserMsgUpdate(2),
    PPushGroupListUpdate(4),
    PPushGroupMemberUpdate(16),
    PPushGroupMsgUpdate(32),
    PPushGroupManagerMsgUpdate(64),
    PPushGroupAppUpdate(128),
    PPushWebSessionUpdate(4096),
    PPushUserRealTimeMsg(16384),
    PPushGroupInfoUpdateRealTime(16384 + 256),
    PPushLogUpdate(32768);

    public static final int PPushContactUpdate_VALUE = 1;
    public static final int PPushUserMsgUpdate_VALUE = 2;
    public static final int PPushGroupListUpdate_VALUE = 4;
    public static final int PPushGroupMemberUpdate_VALUE = 16;
    public static final int PPushGroupMsgUpdate_VALUE = 32;
    public static final int PPushGroupManagerMsgUpdate_VALUE = 64;
    public static final int PPushGroupAppUpdate_VALUE = 128;
    public static final int PPushWebSessionUpdate_VALUE = 4096;
    public static final int PPushUserRealTimeMsg_VALUE = 16384;
    public static final int PPushGroupInfoUpdateRealTime_VALUE = 16384 + 256;
    public static final int PPushLogUpdate_VALUE = 32768;


    private final int value;

    private MsgPushType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Matches exact values only and returns null for anything else. So 0, 256 on its own, or a sum
     * of two types such as 1 + 2 = 3 all give null, and callers must check the result. Example:
     * 16640 returns PPushGroupInfoUpdateRealTime, while 16384 returns PPushUserRealTimeMsg.
     */
    public static MsgPushType valueOf(int value) {
        switch (value) {
            case 1: return PPushContactUpdate;
            case 2: return PPushUserMsgUpdate;
            case 4: return PPushGroupListUpdate;
            case 16: return PPushGroupMemberUpdate;
            case 32: return PPushGroupMsgUpdate;
            case 64: return PPushGroupManagerMsgUpdate;
            case 128: return PPushGroupAppUpdate;
            case 4096: return PPushWebSessionUpdate;
            case 16384: return PPushUserRealTimeMsg;
            // This label, the enum argument and the _VALUE constant must stay equal; changing one
            // without the others makes valueOf disagree with getValue.
            case 16384 + 256: return PPushGroupInfoUpdateRealTime;
            case 32768: return PPushLogUpdate;
            default: return null;
        }
    }
}
