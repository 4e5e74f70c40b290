/*
 * Maps the member list order to its wire number and back; only 0, descending, is defined.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberOrderBy
    implements ProtoEnum
{
    GroupMemberOrderByDesc(0);

    public static final int GroupMemberOrderByDesc_VALUE = 0;
    private final int value;

    private GroupMemberOrderBy(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMemberOrderBy valueOf(int i)
    {
        switch(i)
        {
            default:
                // Any number other than 0 yields null, so a caller decoding a peer's value must
                // check for it.
                return null;

            case 0:
                return GroupMemberOrderByDesc;
        }
    }
}
