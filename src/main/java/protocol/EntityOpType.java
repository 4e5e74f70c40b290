/*
 * Protobuf enum for the Get, Add and Modify entity operations; each constant is tied to the wire
 * number that getValue() returns and that valueOf(int) maps back to the constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum EntityOpType
    implements ProtoEnum
{
    EntityOpType_Get(0),
    EntityOpType_Add(1),
    EntityOpType_Modify(2);

    public static final int EntityOpType_Get_VALUE = 0;
    public static final int EntityOpType_Add_VALUE = 1;
    public static final int EntityOpType_Modify_VALUE = 2;
    private final int value;

    private EntityOpType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static EntityOpType valueOf(int i)
    {
        switch(i)
        {
            // Any number other than 0, 1 or 2 gives null instead of an exception, e.g. valueOf(3),
            // so callers must check for null.
            default:
                return null;

            case 0:
                return EntityOpType_Get;

            case 1:
                return EntityOpType_Add;

            case 2:
                return EntityOpType_Modify;
        }
    }
}
