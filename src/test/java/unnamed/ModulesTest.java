package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.duowan.more.module.net.NetClient;

import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import protocol.PType;
import protocol.SPGroup;
import protocol.SPLogin;
import protocol.SPUser;
import standin.server.StandInAccess;
import standin.server.StandInServer;

/** The start creates every module in its scope; a login against the stand-in starts the modules' syncs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModulesTest {

    /**
     * Started inside the test and stopped in tearDown after each run.
     */
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void initializeRegistersEveryModuleAndLoginReachesTheirSyncs() throws Exception {
        AppContext.context = RuntimeEnvironment.getApplication();
        // The ports are read back from the server below rather than fixed here.
        server = StandInServer.start(0, 0);
        SharedPrefs.putString(NetClient.KEY_SERVER_PORT, String.valueOf(server.port()));
        SharedPrefs.putString(NetClient.KEY_HTTP_PORT, String.valueOf(server.httpPort()));
        // The login below uses this number and password, so the two must match.
        StandInAccess.addAccount(server, "13800000000", "secret");
        // The returned set fills as the server receives each listed type and subtype pair; the
        // test waits for all four.
        Set<String> seen = StandInAccess.record(server, new int[][]{
                {PType.PUser.getValue(), SPUser.PUserInfoReq.getValue()},
                {PType.PGroup.getValue(), SPGroup.PGroupManagerMsgReq.getValue()},
                {PType.PGroup.getValue(), SPGroup.PGroupJoinedListReq.getValue()},
                {PType.PLogin.getValue(), SPLogin.PUptokenReq.getValue()}});

        AppInitializer.initialize(RuntimeEnvironment.getApplication());

        // Each row pairs a scope with the exact class expected in it; the getClass equality below
        // fails for a subclass.
        Object[][] modules = {
                {ModuleScopes.datacenterScope, DbManager.class}, {ModuleScopes.netScope, NetModule.class},
                {ModuleScopes.loginScope, LoginManager.class}, {ModuleScopes.userScope, UserModule.class},
                {ModuleScopes.groupScope, GroupManager.class}, {ModuleScopes.contactScope, ContactManager.class},
                {ModuleScopes.messageCenterScope, MessageCenterController.class}, {ModuleScopes.pushScope, PushDispatcher.class},
                {ModuleScopes.groupMemberScope, GroupMemberManager.class}, {ModuleScopes.groupManagerScope, GroupManagerController.class},
                {ModuleScopes.groupListScope, GroupListManager.class}, {ModuleScopes.userMessageScope, MessageRepositoryImpl.class},
                {ModuleScopes.groupMessageScope, GroupMessageManager.class}, {ModuleScopes.groupMessageAppScope, GroupAppManager.class},
                {ModuleScopes.audioScope, GroupSongManager.class}, {ModuleScopes.audioRecordScope, AudioRecordModule.class},
                {ModuleScopes.audioPlayScope, AudioPlayModule.class}, {ModuleScopes.videoScope, VideoBase.class},
                {ModuleScopes.videoRecordScope, VideoRecorder.class}, {ModuleScopes.videoPlayScope, VideoDownloader.class},
                {ModuleScopes.httpScope, CloudUploadManager.class}, {ModuleScopes.payScope, ShopServiceImpl.class},
                {ModuleScopes.showScope, ShowController.class}, {ModuleScopes.shareScope, ShareModuleImpl.class},
                {ModuleScopes.updateScope, UpdateManager.class}, {ModuleScopes.searchScope, SearchController.class},
                {ModuleScopes.qiniuScope, QiniuUploadModule.class}, {ModuleScopes.downloadScope, DownloadController.class},
                {ModuleScopes.analysisScope, AnalysisModule.class}, {ModuleScopes.redPacketScope, RedPacketManager.class}};
        for (Object[] m : modules) {
            // Asking with Object.class lets whatever module the scope holds match, so its class
            // can be compared.
            assertEquals(m[1], ((ModuleScope) m[0]).get(Object.class).getClass());
        }

        // The login and the syncs it sets off run asynchronously. The loop idles the main looper
        // and sleeps 50 ms, up to 200 times (about 10 seconds), until all four requests are seen.
        AccountApi.loginWithPhone("13800000000", "secret");
        for (int i = 0; i < 200 && seen.size() < 4; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(AccountApi.isLoggedIn());
        // seen.toString() is the failure message, so it lists which requests did arrive.
        assertEquals(seen.toString(), 4, seen.size());
    }
}
