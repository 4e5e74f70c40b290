/*
 * Protobuf enum whose only constant maps to wire value 0. getValue gives that number, and
 * valueOf(int) maps it back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserImageOrderBy
    implements ProtoEnum
{
    UserImageOrderBy_Default(0);

    public static final int UserImageOrderBy_Default_VALUE = 0;
    private final int value;

    private UserImageOrderBy(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    /**
     * Any number other than 0 returns null rather than throwing.
     */
    public static UserImageOrderBy valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return UserImageOrderBy_Default;
        }
    }
}
