/*
 * Maps each kind of message content to a fixed integer code through the Wire ProtoEnum interface.
 * getValue gives the code of a constant, and valueOf(int) finds the constant for a code. The codes
 * run from 0 to 27 with gaps, and the _VALUE constants repeat each code so that valueOf can switch
 * on them. An unlisted code yields null rather than an exception.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 消息内容分类消息类型
 */
public enum MessageContentType implements ProtoEnum
{
    /**
     * 文本
     */
    MessageContentTypeTxt(0),
    /**
     * 图片
     */
    MessageContentTypeImg(1),
    /**
     * 语音
     */
    MessageContentTypeVoice(2),
    /**
     * 视频
     */
    MessageContentTypeVideo(3),
    /**
     * 公告消息
     */
    MessageContentTypePubMsg(4),
    /**
     * 公告文本
     */
    MessageContentTypePubTxt(5),
    /**
     * 神秘消息 
     */
    MessageContentTypeHidden(6),
    /**
     * 公告广告
     */
    MessageContentTypeAd(8),
    /**
     * 公告活动
     */
    MessageContentTypeActivity(9),
    /**
     * 输入状态
     */
    MessageContentTypeInputStatus(10),
    /**
     * 群通知
     */
    MessageContentTypeGroupNotice(11),
    /**
     * 文本链接
     */
    MessageContentTypeTxtlink(21),
    /**
     * 用户任务
     */
    MessageContentTypeUserTask(22),
    /**
     * 礼物
     */
    MessageContentTypeGift(23),
    /**
     * 群属性变更
     */
    MessageContentTypeGroupInfo(24),
    /**
     * 用户开播
     */
    MessageContentTypeUserStartShow(25),
    /**
     * 红包
     */
    MessageContentTypeRedPacket(26),
    /**
     * 音乐
     */
    MessageContentTypeSongMsg(27);

    /**
     * Each of these must equal the number passed to the matching constant above. If one drifts,
     * valueOf returns a different constant, or null, for a code that getValue produced.
     */
    public static final int MessageContentTypeTxt_VALUE = 0;
    public static final int MessageContentTypeImg_VALUE = 1;
    public static final int MessageContentTypeVoice_VALUE = 2;
    public static final int MessageContentTypeVideo_VALUE = 3;
    public static final int MessageContentTypePubMsg_VALUE = 4;
    public static final int MessageContentTypePubTxt_VALUE = 5;
    public static final int MessageContentTypeHidden_VALUE = 6;
    /**
     * Codes 7 and 12 through 20 have no constant, so valueOf(7) or valueOf(15) falls to the
     * default branch and returns null.
     */
    public static final int MessageContentTypeAd_VALUE = 8;
    public static final int MessageContentTypeActivity_VALUE = 9;
    public static final int MessageContentTypeInputStatus_VALUE = 10;
    public static final int MessageContentTypeGroupNotice_VALUE = 11;
    public static final int MessageContentTypeTxtlink_VALUE = 21;
    public static final int MessageContentTypeUserTask_VALUE = 22;
    public static final int MessageContentTypeGift_VALUE = 23;
    public static final int MessageContentTypeGroupInfo_VALUE = 24;
    public static final int MessageContentTypeUserStartShow_VALUE = 25;
    public static final int MessageContentTypeRedPacket_VALUE = 26;
    public static final int MessageContentTypeSongMsg_VALUE = 27;


    /**
     * The code is set once per constant by the constructor; it is the number Wire reads through
     * getValue when encoding.
     */
    private final int value;

    private MessageContentType( final int value )
    {
        this.value = value;
    }

     /**
     * @return 获取enum对应的int值
     */
    @Override
    public int getValue()
    {
        // Returns the code given at construction, not the ordinal. For example,
        // MessageContentTypeAd returns 8, although its position in the list gives it ordinal 7.
        return value;
    }

    /**
     * @param value 根据value获取对应的enum
     * @return enum，未知值时为null
     */
    public static MessageContentType valueOf( final int value)
    {
        // This int overload is separate from the enum's built-in valueOf(String), and callers must
        // handle a null result. For example, valueOf(27) gives MessageContentTypeSongMsg, but
        // valueOf(28) gives null.
        switch (value)
        {
            case MessageContentTypeTxt_VALUE: return MessageContentTypeTxt;
            case MessageContentTypeImg_VALUE: return MessageContentTypeImg;
            case MessageContentTypeVoice_VALUE: return MessageContentTypeVoice;
            case MessageContentTypeVideo_VALUE: return MessageContentTypeVideo;
            case MessageContentTypePubMsg_VALUE: return MessageContentTypePubMsg;
            case MessageContentTypePubTxt_VALUE: return MessageContentTypePubTxt;
            case MessageContentTypeHidden_VALUE: return MessageContentTypeHidden;
            case MessageContentTypeAd_VALUE: return MessageContentTypeAd;
            case MessageContentTypeActivity_VALUE: return MessageContentTypeActivity;
            case MessageContentTypeInputStatus_VALUE: return MessageContentTypeInputStatus;
            case MessageContentTypeGroupNotice_VALUE: return MessageContentTypeGroupNotice;
            case MessageContentTypeTxtlink_VALUE: return MessageContentTypeTxtlink;
            case MessageContentTypeUserTask_VALUE: return MessageContentTypeUserTask;
            case MessageContentTypeGift_VALUE: return MessageContentTypeGift;
            case MessageContentTypeGroupInfo_VALUE: return MessageContentTypeGroupInfo;
            case MessageContentTypeUserStartShow_VALUE: return MessageContentTypeUserStartShow;
            case MessageContentTypeRedPacket_VALUE: return MessageContentTypeRedPacket;
            case MessageContentTypeSongMsg_VALUE: return MessageContentTypeSongMsg;
            // Negative numbers, the gaps and any code above 27 all end here.
            default: return null;
        }
    }
}
