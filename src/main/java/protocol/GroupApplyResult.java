/*
 * Protobuf enum of six application outcomes numbered 0 to 5. getValue gives an entry's wire
 * number, and valueOf(int) maps a number back to its entry.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupApplyResult
    implements ProtoEnum {

    ApplyApprovaling(0),

    ApplyPassed(1),

    ApplyReject(2),

    ApplyErrorGid(3),

    ApplyErrorServer(4),

    ApplyErrorPassword(5);

    /**
     * These constants repeat each entry's number for places that need a compile-time int, such as
     * a switch case.
     */
    public static final int ApplyApprovaling_VALUE = 0;

    public static final int ApplyPassed_VALUE = 1;

    public static final int ApplyReject_VALUE = 2;

    public static final int ApplyErrorGid_VALUE = 3;

    public static final int ApplyErrorServer_VALUE = 4;

    public static final int ApplyErrorPassword_VALUE = 5;

    private final int value;

    private GroupApplyResult(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupApplyResult valueOf(int value) {
        switch (value) {
            case 0: return ApplyApprovaling;
            case 1: return ApplyPassed;
            case 2: return ApplyReject;
            case 3: return ApplyErrorGid;
            case 4: return ApplyErrorServer;
            case 5: return ApplyErrorPassword;
            // Any number outside 0 to 5 yields null, so callers must check the result before using
            // it.
            default: return null;
        }
    }

}
