/*
 * Wire enum of group flag values. Apart from the zero default, each constant is a distinct single
 * bit (1, 2, 4, 8 and 1<<27), so several can be combined in one int mask. valueOf maps only exact
 * single values back to a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 群组位标记
 */
public enum GroupFlags implements ProtoEnum {
    /**
     * 普通群组
     */
    GroupFlags_Default(0),
    /**
     * 显示群相册
     */
    GroupFlags_ShowAlbum(1),
    /**
     * 自动显示群相册进度条
     */
    GroupFlags_ShowAlbumAutoLoad(2),
    /**
     * 显示群聊天室
     */
    GroupFlags_ShowChatRoom(4),
    /**
     * 自动显示群聊天室
     */
    GroupFlags_ShowChatRoomAutoLoad(8),
    /**
     * 134217728 is 1<<27, a single bit well clear of the four low flags.
     */
    GroupFlags_ShowSmall(134217728);

    /**
     * The _VALUE constants are compile-time ints equal to each constant's getValue(), so they can
     * serve as case labels and mask operands.
     */
    public static final int GroupFlags_Default_VALUE = 0;
    public static final int GroupFlags_ShowAlbumAutoLoad_VALUE = 2;
    public static final int GroupFlags_ShowAlbum_VALUE = 1;
    public static final int GroupFlags_ShowChatRoomAutoLoad_VALUE = 8;
    public static final int GroupFlags_ShowChatRoom_VALUE = 4;
    public static final int GroupFlags_ShowSmall_VALUE = 134217728;
    private final int value;

    private GroupFlags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Lookup matches whole values only. A combined mask such as 3 (ShowAlbum plus
     * ShowAlbumAutoLoad) matches no case and yields null, so callers decoding a mask must test
     * bits themselves.
     */
    public static GroupFlags valueOf(int value) {
        switch (value) {
            case 0:
                return GroupFlags_Default;
            case 1:
                return GroupFlags_ShowAlbum;
            case 8:
                return GroupFlags_ShowChatRoomAutoLoad;
            case 2:
                return GroupFlags_ShowAlbumAutoLoad;
            case 4:
                return GroupFlags_ShowChatRoom;
            case 134217728:
                return GroupFlags_ShowSmall;
            default:
                // Any unknown or combined value returns null rather than throwing, so callers must
                // handle a null result.
                return null;
        }
    }
}
