/*
 * Maps each contact relationship state to its protobuf number and back, used by Wire to encode and
 * decode the field.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ContactState
    implements ProtoEnum
{
    Contact_None(0),
    Contact_Follow(1),
    Contact_Fans(2),
    /**
     * The wire number 32 differs from the ordinal 3, so persist or compare getValue, not ordinal.
     */
    Contact_Black(32);

    public static final int Contact_Black_VALUE = 32;
    public static final int Contact_Fans_VALUE = 2;
    public static final int Contact_Follow_VALUE = 1;
    public static final int Contact_None_VALUE = 0;
    private final int value;

    private ContactState(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static ContactState valueOf(int i)
    {
        switch(i)
        {
            // Gaps such as 3 through 31 return null.
            default:
                return null;

            case 0:
                return Contact_None;

            case 1:
                return Contact_Follow;

            case 2:
                return Contact_Fans;

            case 32:
                return Contact_Black;
        }
    }
}
