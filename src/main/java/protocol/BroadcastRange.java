/*
 * Protobuf enum with a single constant whose wire number is 0.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum BroadcastRange
    implements ProtoEnum
{
    BroadcastRange_MyFans(0);

    public static final int BroadcastRange_MyFans_VALUE = 0;
    private final int value;

    private BroadcastRange(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Maps a wire number back to its constant; any number other than 0 returns null.
     */
    public static BroadcastRange valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return BroadcastRange_MyFans;
        }
    }
}
