package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMsgType
    implements ProtoEnum
{
    GroupMsgNormal(0),
    GroupMsgNotice(1),
    GroupShowTopMessage(2),
    GroupSongMsg(3);

    public static final int GroupMsgNormal_VALUE = 0;
    public static final int GroupMsgNotice_VALUE = 1;
    public static final int GroupShowTopMessage_VALUE = 2;
    public static final int GroupSongMsg_VALUE = 3;
    private final int value;

    private GroupMsgType(int value)
    {
        this.value = value;
    }

    @Override
    public final int getValue()
    {
        return value;
    }

    public static GroupMsgType valueOf(int i)
    {
        switch(i)
        {
            default:
                return null;

            case 0:
                return GroupMsgNormal;

            case 1:
                return GroupMsgNotice;

            case 2:
                return GroupShowTopMessage;

            case 3:
                return GroupSongMsg;
        }
    }
}
