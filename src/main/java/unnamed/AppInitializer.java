/*
 * Bootstraps the application on the calling thread in a fixed order: it stores the Application,
 * runs file and handler setup, then creates and registers one module object per ModuleScopes
 * scope, thirty in all. After registration it raises modulesReady and sends E_AllModuleCreated. It
 * then posts StartupTask to the main handler, attaches the app monitor, and posts NetWarmupTask.
 */
package unnamed;

import android.app.Application;

public class AppInitializer {
    public static volatile boolean modulesReady = false;
    public static volatile boolean appStarted = false;

    public static void initialize(Application instance) {
        // Assigned before any other step, so it is already set when the setup calls and module
        // constructors below run.
        AppContext.app = instance;

        FileUtil.setup();

        // The returned instance is discarded; the call is made once here, before any module exists
        // and before the posts below reuse the handler.
        MainHandler.getInstance();

        ModuleScopes.datacenterScope.register(new DbManager());
        ModuleScopes.netScope.register(new NetModule());
        ModuleScopes.loginScope.register(new LoginManager());
        ModuleScopes.userScope.register(new UserModule());
        ModuleScopes.groupScope.register(new GroupManager());
        ModuleScopes.contactScope.register(new ContactManager());
        ModuleScopes.messageCenterScope.register(new MessageCenterController());
        ModuleScopes.pushScope.register(new PushDispatcher());
        ModuleScopes.groupMemberScope.register(new GroupMemberManager());
        ModuleScopes.groupManagerScope.register(new GroupManagerController());
        ModuleScopes.groupListScope.register(new GroupListManager());
        ModuleScopes.userMessageScope.register(new MessageRepositoryImpl());
        ModuleScopes.groupMessageScope.register(new GroupMessageManager());
        ModuleScopes.groupMessageAppScope.register(new GroupAppManager());
        ModuleScopes.audioScope.register(new GroupSongManager());
        ModuleScopes.audioRecordScope.register(new AudioRecordModule());
        ModuleScopes.audioPlayScope.register(new AudioPlayModule());
        ModuleScopes.videoScope.register(new VideoBase());
        ModuleScopes.videoRecordScope.register(new VideoRecorder());
        ModuleScopes.videoPlayScope.register(new VideoDownloader());
        ModuleScopes.httpScope.register(new CloudUploadManager());
        ModuleScopes.payScope.register(new ShopServiceImpl());
        ModuleScopes.showScope.register(new ShowController());
        ModuleScopes.shareScope.register(new ShareModuleImpl());
        ModuleScopes.updateScope.register(new UpdateManager());
        ModuleScopes.searchScope.register(new SearchController());
        ModuleScopes.qiniuScope.register(new QiniuUploadModule());
        ModuleScopes.downloadScope.register(new DownloadController());
        ModuleScopes.analysisScope.register(new AnalysisModule());
        ModuleScopes.redPacketScope.register(new RedPacketManager());

        // This volatile write comes after every register call, so a thread that reads modulesReady
        // as true also sees all thirty registrations.
        modulesReady = true;

        EventBus.sendEvent("E_AllModuleCreated");

        MainHandler.getInstance().post(6, new StartupTask());

        EventDispatcher.appMonitor.attach(instance);

        MainHandler.getInstance().post(4, new NetWarmupTask());
    }

}
