/*
 * Protobuf enum of group approval settings whose wire numbers are 0, 1, 2 and 5; valueOf(int) maps
 * a number back to its entry.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupApprove
    implements ProtoEnum {

    Approve(0),

    ApproveNeedless(1),

    RefuseAnybody(2),

    RefuseUpgrade(5);

    public static final int Approve_VALUE = 0;

    public static final int ApproveNeedless_VALUE = 1;

    public static final int RefuseAnybody_VALUE = 2;

    public static final int RefuseUpgrade_VALUE = 5;

    private final int value;

    private GroupApprove(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupApprove valueOf(int value) {
        switch (value) {
            case 0: return Approve;
            case 1: return ApproveNeedless;
            case 2: return RefuseAnybody;
            case 5: return RefuseUpgrade;
            // Numbers 3 and 4 have no entry, so valueOf(3) returns null, as does any negative
            // number.
            default: return null;
        }
    }

}
