/*
 * Protobuf enum with two constants on wire values 0 and 1. getValue returns a constant's number,
 * and valueOf(int) maps a number back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserImageType
    implements ProtoEnum
{
    UserImageType_Default(0),
    UserImageType_ShowAlbum(1);

    public static final int UserImageType_Default_VALUE = 0;
    public static final int UserImageType_ShowAlbum_VALUE = 1;
    private final int value;

    private UserImageType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Unknown numbers such as 2 fall to the default branch and return null.
     */
    public static UserImageType valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return UserImageType_Default;

            case 1:
                return UserImageType_ShowAlbum;
        }
    }
}
