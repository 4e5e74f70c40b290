/*
 * Maps the two gift kinds to protobuf numbers 0 and 1: getValue turns a constant into its number
 * and valueOf(int) turns a number back into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GiftType
    implements ProtoEnum
{
    GiftTypeNormal(0),
    GiftTypeStamp(1);

    public static final int GiftTypeNormal_VALUE = 0;
    public static final int GiftTypeStamp_VALUE = 1;
    private final int value;

    private GiftType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Any other number, such as 2 or -1, returns null instead of throwing.
     */
    public static GiftType valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GiftTypeNormal;

            case 1:
                return GiftTypeStamp;
        }
    }
}
