package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberGilet
    implements ProtoEnum
{
    GroupMemberGiletNone(0),
    GroupMemberGiletRM(1);

    public static final int GroupMemberGiletNone_VALUE = 0;
    public static final int GroupMemberGiletRM_VALUE = 1;
    private final int value;

    private GroupMemberGilet(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMemberGilet valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupMemberGiletNone;

            case 1:
                return GroupMemberGiletRM;
        }
    }
}
