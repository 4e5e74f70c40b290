/*
 * Maps a sex value to the integers 0, 1 and 2 for the Wire protobuf runtime. getValue gives the
 * number for writing, and valueOf maps it back when reading.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * The app shows 2 as male.
 */
public enum SexType
    implements ProtoEnum
{
    SexType_Unknow(0),
    SexType_Female(1),
    SexType_Male(2);

    public static final int SexType_Unknow_VALUE = 0;
    public static final int SexType_Female_VALUE = 1;
    public static final int SexType_Male_VALUE = 2;
    private final int value;

    private SexType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Any number other than 0, 1 or 2, such as 3 or -1, returns null rather than SexType_Unknow,
     * so callers must map null themselves.
     */
    public static SexType valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return SexType_Unknow;

            case 1:
                return SexType_Female;

            case 2:
                return SexType_Male;
        }
    }
}
