/*
 * Runs the network layer end to end against a StandInServer on a loopback port. setUp starts the
 * server, stores its port in SharedPrefs under NetClient.KEY_SERVER_PORT and clears NetClient's
 * server list. It also registers the test object, so its @ProtocolHandler methods receive packets
 * of the matching type and subType. The login helper goes through the token and activation
 * exchanges and then logs in; the tests check the login result, a request's reply callback, a
 * request timeout and a forced-logout push. tearDown unregisters the test object, closes the
 * client and stops the server, so each test starts fresh.
 */
package com.duowan.more.module.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import protocol.AccountType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPLogin;
import protocol.SPUser;
import protocol.UserActivateReq;
import protocol.UserInfoReq;
import protocol.UserLoginReq;
import protocol.UserTokenReq;
import standin.server.StandInServer;
import unnamed.AppContext;
import unnamed.EventBus;
import unnamed.NetChannel;
import unnamed.NetModule;
import unnamed.ProtocolHandler;
import unnamed.ProtocolRequestBuilder;
import unnamed.Request;
import unnamed.Response;
import unnamed.SharedPrefs;

/** The transport against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetClientTest {

    private StandInServer server;
    private final NetModule net = new NetModule();
    /**
     * Set by onLogin when a packet of type 1, subType 1 reaches the registered handler.
     */
    private final AtomicReference<Response> seen = new AtomicReference<Response>();
    /**
     * Set by onForceLogout for packets of type 7, subType 1, whether they come from the server or
     * from a local event.
     */
    private final AtomicReference<Response> pushed = new AtomicReference<Response>();

    @Before
    public void setUp() throws IOException {
        AppContext.context = RuntimeEnvironment.getApplication();
        server = StandInServer.start(0, 0);
        SharedPrefs.putString(NetClient.KEY_SERVER_PORT, String.valueOf(server.port()));
        NetClient.setServerList(null);
        ProtocolRequestBuilder.register(this);
    }

    @After
    public void tearDown() throws IOException {
        ProtocolRequestBuilder.unregister(this);
        net.closeClient();
        server.stop();
    }

    @ProtocolHandler(type = 1, subType = 1)
    public void onLogin(Response r) {
        seen.set(r);
    }

    @ProtocolHandler(type = 7, subType = 1)
    public void onForceLogout(Response r) {
        pushed.set(r);
    }

    /**
     * Sends one PLogin packet through NetClient.a and returns whatever the callback stored. The
     * value is read as soon as the call returns, so it is null if no reply was delivered by then.
     */
    private Response exchange(ProtoBody body, SPLogin cmd) {
        final AtomicReference<Response> reply = new AtomicReference<Response>();
        NetClient.a(new NetChannel.DataCallback() {
            @Override
            public void onData(NetChannel channel, Response response) {
                reply.set(response);
            }

            @Override
            public void onException(NetChannel channel, int code, IOException e) {
            }
        }, ProtocolRequestBuilder.create(PType.PLogin, cmd, body));
        return reply.get();
    }

    /** Registers the phone through the pre-login exchanges, logs in with a new client, returns its result. */
    private long login(String mac, boolean register) {
        if (register) {
            // The token issued for this phone and MAC is what the activation request must present
            // next.
            String token = exchange(ProtocolRequestBuilder.builder().userTokenReq(UserTokenReq.newBuilder()
                    .macid(mac).mobilephone("13800000000").checkrepeat(true).build()).build(), SPLogin.PUserTokenReq).body.userTokenRes.token;
            // Activation needs the SMS code the StandInServer produced for this phone, fetched
            // through StandInLogins.
            exchange(ProtocolRequestBuilder.builder().userActivateReq(UserActivateReq.newBuilder()
                    .macid(mac).token(token).identifyingCode(standin.server.StandInLogins.smsCode(server, "13800000000")).password("secret").build()).build(), SPLogin.PUserActivateReq);
        }
        NetClient client = net.createClient();
        // Only the registering login makes this client the module's current one. A later login
        // with register false connects a client that is not installed.
        if (register) {
            net.setClient(client);
        }
        Response login = ProtocolRequestBuilder.create(PType.PLogin, SPLogin.PUserLoginReq, ProtocolRequestBuilder.builder()
                .userLoginReq(UserLoginReq.newBuilder().accountType(AccountType.AccountType_MobilePhone)
                        .name("13800000000").password("secret").macid(mac).build()).build());
        // connect returns the login's result code; the tests expect 0.
        return client.connect(NetClient.serverAddress, login, NetClient.lookupHost(NetClient.serverAddress.getHostName()));
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), running main-looper tasks each
        // time so callbacks posted there can fire. On timeout it returns quietly and leaves the
        // failure to the assertion that follows.
        for (int i = 0; i < 100 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * Attaches a callback that stores the response in replied or timedOut. Callers pass null for
     * the outcome they do not expect.
     */
    private Request send(Request request, final AtomicReference<Response> replied, final AtomicReference<Response> timedOut) {
        return request.callback(new Request.ResponseCallback() {
            @Override
            public void onRespond(Response response) {
                replied.set(response);
            }

            @Override
            public void onTimeOut(Response response) {
                timedOut.set(response);
            }
        });
    }

    @Test
    public void loginSucceedsAndSetsTheUid() {
        assertEquals(0, login("mac-1", true));
        // seen is filled by onLogin, so this also proves the login reply reached the registered
        // handler, not only the connect result.
        assertEquals(10006L, (long) seen.get().body.result.uid);
    }

    @Test
    public void requestGetsItsReplyThroughItsCallback() throws InterruptedException {
        login("mac-1", true);
        AtomicReference<Response> reply = new AtomicReference<Response>();
        send(Request.create(PType.PUser, SPUser.PUserInfoReq, ProtocolRequestBuilder.builder()
                .userInfoReq(UserInfoReq.newBuilder().uid(10006L).build()).build()), reply, null).send();
        waitFor(reply);
        // The registered phone number coming back shows the reply was routed to this request's own
        // callback.
        assertEquals("13800000000", reply.get().body.userInfoRes.userinfo.mobilephone);
    }

    @Test
    public void unansweredRequestTimesOut() throws InterruptedException {
        login("mac-1", true);
        AtomicReference<Response> timedOut = new AtomicReference<Response>();
        // An empty PUserActiveDataListReq gets no answer, so after 300 ms the timeout callback
        // fires.
        Request request = send(Request.create(PType.PUser, SPUser.PUserActiveDataListReq, ProtocolRequestBuilder.builder().build()), null, timedOut)
                .timeout(300);
        request.send();
        waitFor(timedOut);
        // The timeout callback receives the request's own packet, not a server response.
        assertSame(request.packet, timedOut.get());
    }

    @Test
    public void pushReachesItsHandler() throws InterruptedException {
        login("mac-1", true);
        // A second login from mac-2 without registering still returns 0, and the server pushes a
        // forced logout naming mac-1.
        assertEquals(0, login("mac-2", false));
        waitFor(pushed);
        assertEquals("mac-1", pushed.get().body.forceLogoutPush.blackmac);

        Response local = new Response();
        local.header = new Response.PacketHeader();
        local.header.type = 7;
        local.header.subType = 1;
        // A locally built packet sent with E_ProtoArrivedLocalClient is routed to the same handler
        // by its type and subType. It is delivered before sendEvent returns, since the next line
        // checks it at once.
        EventBus.sendEvent("E_ProtoArrivedLocalClient", local);
        assertSame(local, pushed.get());
    }
}
