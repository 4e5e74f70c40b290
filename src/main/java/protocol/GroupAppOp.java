/*
 * Maps the two group app operations, Add and Del, to protobuf numbers 0 and 1, converting both
 * ways through getValue and valueOf(int).
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupAppOp
    implements ProtoEnum
{
    GroupAppOpAdd(0),
    GroupAppOpDel(1);

    public static final int GroupAppOpAdd_VALUE = 0;
    public static final int GroupAppOpDel_VALUE = 1;
    private final int value;

    private GroupAppOp(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Numbers other than 0 and 1 return null, so callers must handle a null result.
     */
    public static GroupAppOp valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupAppOpAdd;

            case 1:
                return GroupAppOpDel;
        }
    }
}
