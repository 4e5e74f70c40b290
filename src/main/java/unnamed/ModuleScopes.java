/*
 * Declares the module scopes as static ModuleScope constants, each keyed by a dotted path, so
 * per-module services can be looked up, as in loginScope.get(LoginService.class). Nested paths
 * name sub-modules: ".audio.record" and ".audio.play" sit under ".audio", and ".group.message.app"
 * sits under ".group.message". DataModules wraps most of these constants in ModuleDataEntry
 * fields.
 */
package unnamed;

public class ModuleScopes extends ModuleScope {
    public static final ModuleScope datacenterScope = new ModuleScope(".datacenter");          // 数据中心
    public static final ModuleScope netScope = new ModuleScope(".net");

    //模块作用域
    public static final ModuleScope loginScope = new ModuleScope(".login");                 // 用户登录
    /**
     * The user scope path is ".usr", and userMessageScope nests under it as ".usr.message", so new
     * user sub-scopes should start with that prefix.
     */
    public static final ModuleScope userScope = new ModuleScope(".usr");                       // 用户信息，个人资料
    public static final ModuleScope contactScope = new ModuleScope(".contact");             // 联系人
    public static final ModuleScope pushScope = new ModuleScope(".push");
    /**
     * httpScope has no ModuleDataEntry in DataModules, and neither does qiniuScope below.
     */
    public static final ModuleScope httpScope = new ModuleScope(".http");
    public static final ModuleScope audioScope = new ModuleScope(".audio");                 // 音频
    public static final ModuleScope audioRecordScope = new ModuleScope(".audio.record");    // 音频录制
    public static final ModuleScope audioPlayScope = new ModuleScope(".audio.play");        // 音频播放
    public static final ModuleScope videoScope = new ModuleScope(".video");                 // 视频
    public static final ModuleScope videoRecordScope = new ModuleScope(".video.record");    // 视频录制
    public static final ModuleScope videoPlayScope = new ModuleScope(".video.play");        // 视频播放
    public static final ModuleScope groupScope = new ModuleScope(".group");
    public static final ModuleScope groupMemberScope = new ModuleScope(".group.member");
    public static final ModuleScope groupManagerScope = new ModuleScope(".group.manager");
    public static final ModuleScope groupListScope = new ModuleScope(".group.list");
    public static final ModuleScope groupMessageScope = new ModuleScope(".group.message"); // 群聊天管理
    public static final ModuleScope userMessageScope = new ModuleScope(".usr.message");
    public static final ModuleScope groupMessageAppScope = new ModuleScope(".group.message.app");  // 群消息中心
    public static final ModuleScope messageCenterScope = new ModuleScope(".messagecenter");  // 消息中心
    public static final ModuleScope payScope = new ModuleScope(".pay");                         // 支付
    public static final ModuleScope showScope = new ModuleScope(".show");
    public static final ModuleScope shareScope = new ModuleScope(".share");
    public static final ModuleScope searchScope = new ModuleScope(".search");                   // 搜索
    public static final ModuleScope updateScope = new ModuleScope(".update");
    public static final ModuleScope qiniuScope = new ModuleScope(".qiniu");
    public static final ModuleScope downloadScope = new ModuleScope(".download");               //下载
    public static final ModuleScope analysisScope = new ModuleScope(".analysis");                 // 统计分析埋点scope
    public static final ModuleScope redPacketScope = new ModuleScope(".redpacket");
}
