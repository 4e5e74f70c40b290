/*
 * Holds one shared ModuleDataEntry per module, each built from the matching ModuleScope constant
 * in ModuleScopes. Callers reach a module's data objects through a fixed static field instead of
 * building entries themselves; LoginAccountCommand, for example, reads LoginModuleData through
 * loginData.get(LoginModuleData.class). All fields are static final, so each entry is created
 * once, when DataModules is first initialised, and then shared by every caller. Of the scopes
 * declared in ModuleScopes, only httpScope and qiniuScope have no entry here.
 */
package unnamed;

/**
 * Each field pairs with the ModuleScopes field of the same prefix, for example userData with
 * userScope, whose path is ".usr", and groupMessageAppData with groupMessageAppScope at
 * ".group.message.app". Nested paths follow the scope layout: audioRecordData and audioPlayData
 * sit on ".audio.record" and ".audio.play", under audioData's ".audio". To give a new module a
 * data entry, declare its scope in ModuleScopes and add a field here that passes that scope to the
 * ModuleDataEntry constructor. A lookup passes the class of the data object wanted, as in
 * loginData.get(LoginModuleData.class).
 */
public class DataModules {


    //---------------datacenter的数据入口----------------//
    public static final ModuleDataEntry datacenterData = new ModuleDataEntry(ModuleScopes.datacenterScope);
    //---------------net的数据入口----------------//
    public static final ModuleDataEntry netData = new ModuleDataEntry(ModuleScopes.netScope);

    //---------------login的数据入口----------------//
    public static final ModuleDataEntry loginData = new ModuleDataEntry(ModuleScopes.loginScope);

    // ---------------user的数据入口----------------//
    public static final ModuleDataEntry userData = new ModuleDataEntry(ModuleScopes.userScope);

    // ---------------contact的数据入口----------------//
    public static final ModuleDataEntry contactData = new ModuleDataEntry(ModuleScopes.contactScope);

    // ---------------push的数据入口----------------//
    public static final ModuleDataEntry pushData = new ModuleDataEntry(ModuleScopes.pushScope);

    //---------------audio的数据入口----------------//
    public static final ModuleDataEntry audioData = new ModuleDataEntry(ModuleScopes.audioScope);
    // ---------------audio RECORD的数据入口----------------//
    public static final ModuleDataEntry audioRecordData = new ModuleDataEntry(ModuleScopes.audioRecordScope);
    // ---------------audio PLAY的数据入口----------------//
    public static final ModuleDataEntry audioPlayData = new ModuleDataEntry(ModuleScopes.audioPlayScope);

    //---------------video的数据入口----------------//
    public static final ModuleDataEntry videoData = new ModuleDataEntry(ModuleScopes.videoScope);
    // ---------------video RECORD的数据入口----------------//
    public static final ModuleDataEntry videoRecordData = new ModuleDataEntry(ModuleScopes.videoRecordScope);
    // ---------------video PLAY的数据入口----------------//
    public static final ModuleDataEntry videoPlayData = new ModuleDataEntry(ModuleScopes.videoPlayScope);

    // ---------------group的数据入口----------------//
    public static final ModuleDataEntry groupData = new ModuleDataEntry(ModuleScopes.groupScope);

    // ---------------group_GroupMember的数据入口----------------//
    public static final ModuleDataEntry groupMemberData = new ModuleDataEntry(ModuleScopes.groupMemberScope);

    // ---------------group_GroupManager的数据入口----------------//
    public static final ModuleDataEntry groupManagerData = new ModuleDataEntry(ModuleScopes.groupManagerScope);

    // ---------------group_GroupList的数据入口----------------//
    public static final ModuleDataEntry groupListData = new ModuleDataEntry(ModuleScopes.groupListScope);
    // ---------------group_GroupMessage的数据入口----------------//
    public static final ModuleDataEntry groupMessageData = new ModuleDataEntry(ModuleScopes.groupMessageScope);
    // ---------------user_Message的数据入口----------------//
    public static final ModuleDataEntry userMessageData = new ModuleDataEntry(ModuleScopes.userMessageScope);

    // ---------------group_GroupMessageApp的数据入口----------------//
    public static final ModuleDataEntry groupMessageAppData = new ModuleDataEntry(ModuleScopes.groupMessageAppScope);
    // ---------------MessageCenter的数据入口----------------//
    public static final ModuleDataEntry messageCenterData =new ModuleDataEntry(ModuleScopes.messageCenterScope);

    // ---------------show的数据入口----------------//
    public static final ModuleDataEntry showData = new ModuleDataEntry(ModuleScopes.showScope);
    // ---------~~~----pay的数据入口----------------//
    public static final ModuleDataEntry payData = new ModuleDataEntry(ModuleScopes.payScope);
    // ---------------updat的数据入口----------------//
    public static final ModuleDataEntry updateData = new ModuleDataEntry(ModuleScopes.updateScope);
    // ---------------share的数据入口----------------//
    public static final ModuleDataEntry shareData = new ModuleDataEntry(ModuleScopes.shareScope);
    // -----------------search的数据入口----------------//
    public static final ModuleDataEntry searchData = new ModuleDataEntry(ModuleScopes.searchScope);
    // ---------------download的数据入口----------------//
    public static final ModuleDataEntry downloadData = new ModuleDataEntry(ModuleScopes.downloadScope);
    // ---------------analysis的数据入口----------------//
    public static final ModuleDataEntry analysisData = new ModuleDataEntry(ModuleScopes.analysisScope);
    // ---------------redPacket的数据入口----------------//
    public static final ModuleDataEntry redPacketData = new ModuleDataEntry(ModuleScopes.redPacketScope);

}
