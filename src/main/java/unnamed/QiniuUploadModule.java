/*
 * Keeps upload tokens for three storage buckets and uploads local files to Qiniu storage with
 * them. Tokens are requested over the protocol connection when logged in, or by an HTTP GET on the
 * working thread otherwise. Both replies end in saveTokens, and module-update and login events
 * trigger refreshes. An upload reads the cached token, and UploadFileRunnable checks the file on
 * the startup thread before the SDK's UploadManager sends it. UploadCompletionHandler routes the
 * outcome to handleUploadResponse or handleUploadError, and both report through
 * notifyUploadResult.
 */
package unnamed;

import android.net.Uri;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.http.HttpModuleData;
import com.duowan.more.module.login.LoginModuleData;
import com.duowan.more.module.net.NetClient;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.Zone;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import protocol.PType;
import protocol.ProtoBody;
import protocol.SPLogin;
import protocol.Uptoken;
import protocol.UptokenReq;

public class QiniuUploadModule extends AppContext implements UploadApi {
    private static final String[] CONTENT_TYPES = {
            "audio/aac", "video/mp4", "image/jpeg", "image/png", "image/gif"
    };

    /**
     * Maps each bucket name, as the server sent it, to its latest token. Keys keep the server's
     * case, while the three named fields below are matched ignoring case.
     */
    public ConcurrentHashMap<String, String> tokensByBucket;
    public String audioToken = "";
    public String imageToken = "";
    public String videoToken = "";
    /**
     * Ends up holding the token of the last entry in the most recent saved reply.
     */
    public String lastToken;
    /**
     * Set only when a reply with a non-null token list is saved, so unanswered requests leave it
     * unchanged and the update and login checks keep asking.
     */
    public long lastSyncTime = 0L;
    /**
     * The cached SDK manager and the server setting it was built for; getUploadManager rebuilds it
     * when that setting changes.
     */
    private UploadManager uploadManager;
    private String uploadServer;

    public QiniuUploadModule() {
        tokensByBucket = new ConcurrentHashMap<>();
        Tracer.acquire(this);
        ProtocolRequestBuilder.register(this);
    }

    @FwEventAnnotation(event = "E_ModuleUpdate")
    public void onUpdate(EventBus.Event2 event) {
        if (AccountApi.isLoggedIn() && System.currentTimeMillis() - lastSyncTime >= TimeUtil.interval(30000)) {
            requestTokens(new String[]{"dwgaga-audio", "dwgaga-image", "dwgaga-video"});
        }
    }

    @FwEventAnnotation(event = "E_LoginSuccessful")
    public void onLoginSuccessful(EventBus.Event2 event) {
        if (tokensByBucket.size() <= 0) {
            requestTokens(new String[]{"dwgaga-audio", "dwgaga-image", "dwgaga-video"});
        } else if (System.currentTimeMillis() - lastSyncTime >= TimeUtil.interval(3000)) {
            requestTokens(new String[]{"dwgaga-audio", "dwgaga-image", "dwgaga-video"});
        }
    }

    @ProtocolHandler(type = 1, subType = 49)
    public void onUpTokenRes(Response response) {
        saveTokens(response.getBody());
    }

    void saveTokens(ProtoBody protoBody) {
        List<Uptoken> list = protoBody.uptokenRes.tokens;
        if (list != null) {
            for (Uptoken uptoken : list) {
                String s = uptoken.bucket;
                // lastToken is overwritten for each entry. An entry whose bucket matches none of
                // the three names is still stored in tokensByBucket.
                lastToken = uptoken.token;
                if (s.equalsIgnoreCase("dwgaga-audio")) {
                    audioToken = lastToken;
                } else if (s.equalsIgnoreCase("dwgaga-image")) {
                    imageToken = lastToken;
                } else if (s.equalsIgnoreCase("dwgaga-video")) {
                    videoToken = lastToken;
                }
                tokensByBucket.put(s, lastToken);
            }
            lastSyncTime = System.currentTimeMillis();
        }
    }

    public String getToken(String s) {
        String s1 = tokensByBucket.get(s);
        // A missing or empty token starts a request but is still returned, so the caller goes on
        // without waiting for the reply.
        if (s1 == null || s1.isEmpty()) {
            requestTokens(new String[]{s});
            AppLogger.logError(this, "Qiniu: we do not have token about " + s);
        }
        return s1;
    }

    public void requestTokens(String... as) {
        if (AccountApi.isLoggedIn()) {
            sendUptokenRequest(as);
        } else {
            DThread.post(DThread.RunnableThread.WorkingThread, new TokenRequestRunnable(this, as));
        }
    }

    private void sendUptokenRequest(String... as) {
        UptokenReq.Builder builder = UptokenReq.newBuilder();
        builder.cookie(DataModules.loginData.get(LoginModuleData.class).cookie);
        builder.buckets(Arrays.asList(as));
        UptokenReq uptokenReq = builder.build();
        Request.create(PType.PLogin, SPLogin.PUptokenReq, ProtocolRequestBuilder.builder().uptokenReq(uptokenReq).build()).send();
    }

    @Override
    public void syncUpTokens(String... as) {
        UptokenReq.Builder builder = UptokenReq.newBuilder();
        builder.cookie(DataModules.loginData.get(LoginModuleData.class).cookie);
        builder.buckets(Arrays.asList(as));
        ProtoBody protoBody = ProtocolRequestBuilder.builder().uptokenReq(builder.build()).build();
        String s;
        try {
            // The request is the Gson JSON of the ProtoBody, URL-encoded as UTF-8 and appended to
            // the API path as the json query parameter.
            s = StringUtils.concat(new Object[]{HostResolver.buildApiUrl("uptokenReq?json="), URLEncoder.encode((new Gson()).toJson(protoBody), "UTF-8")});
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
            AppLogger.logError(this, "syncUpTokenWithHttp failed url encode failed : " + unsupportedencodingexception);
            return;
        }
        AsyncHttpClient asynchttpclient = new AsyncHttpClient();
        asynchttpclient.get(s, new TokenSyncResponseHandler(this));
    }

    public void uploadFile(String s, String s1, String s2, UploadTask.UploadCallback uploadcallback) {
        String s3 = getToken(s);
        // UploadFileRunnable takes file path, bucket, token, local key in that order, while
        // uploadFile takes bucket, file path, local key.
        DThread.post(DThread.RunnableThread.StartupThread, new UploadFileRunnable(this, s1, s, s3, s2, uploadcallback));
    }

    void doUpload(Uri uri, String s, String s1, String s2, UploadTask.UploadCallback uploadcallback) {
        AppLogger.logDebug(this, (new StringBuilder()).append("upload :").append(uri).append(" localKey: ").append(s2).toString());
        Map<String, String> hashmap = new HashMap<>(2);
        // The server echoes this custom variable back, and handleUploadResponse reports success
        // only when the echo matches.
        hashmap.put("x:localkey", s2);
        // video uploads also request a preview frame
        if (videoToken.equals(s1)) {
            // Video is recognised by the token equalling videoToken, not by the bucket name.
            hashmap.put("persistentOps", "vframe/png/offset/0/w/480/h/360");
        }
        // The local file path is uploaded with a null key. The completion handler carries the
        // bucket, local key and callback on to the result methods.
        getUploadManager().put(uri.getPath(), null, s1, new UploadCompletionHandler(this, s, s2, uploadcallback), new UploadOptions(hashmap, null, true, null, null));
    }

    @Override
    public void uploadAudio(String s, UploadTask.UploadCallback uploadcallback) {
        uploadFile("dwgaga-audio", s, s, uploadcallback);
    }

    @Override
    public void uploadImage(String s, UploadTask.UploadCallback uploadcallback) {
        uploadFile("dwgaga-image", s, s, uploadcallback);
    }

    void handleUploadResponse(JSONObject jsonobject, String bucket, String localKey, UploadTask.UploadCallback uploadcallback1) {
        String hash;
        String newLocalKey;
        try {
            hash = jsonobject.getString("hash");
            newLocalKey = jsonobject.getString("x:localkey");
        } catch (Exception e1) {
            handleUploadError(e1.getMessage(), bucket, localKey, uploadcallback1);
            return;
        }
        // If the echoed local key differs, ignoring case, no callback is made at all. A missing
        // field or a null JSON object goes to handleUploadError with the exception message.
        if (newLocalKey.equalsIgnoreCase(localKey))
            notifyUploadResult(HttpModuleData.EHttpResult.Success, bucket, localKey, hash, uploadcallback1);
    }

    void handleUploadError(String s, String s1, String s2, UploadTask.UploadCallback uploadcallback) {
        // Failure is reported first. Tokens for all three buckets are refreshed only when the
        // message is exactly "unauthorized!" or "expired token".
        notifyUploadResult(HttpModuleData.EHttpResult.Failed, s1, s2, null, uploadcallback);
        if (s != null) {
            AppLogger.logError(this, "doUpload Exception " + s);
            if (s.equals("unauthorized!") || s.equals("expired token")) {
                requestTokens(new String[]{"dwgaga-audio", "dwgaga-image", "dwgaga-video"});
            }
        } else {
            AppLogger.logError(this, "doUpload unknown Exception");
        }
    }

    void notifyUploadResult(HttpModuleData.EHttpResult ehttpresult, String s, String s1, String s2, UploadTask.UploadCallback uploadcallback) {
        AppLogger.logDebug(this, (new StringBuilder()).append("upload result: ").append(ehttpresult).append(" localKey: ").append(s1).toString());
        if (uploadcallback != null) {
            String s3 = getDomain(s);
            // The callback receives the success flag, the base URL for the bucket, and the hash,
            // which is null on failure.
            uploadcallback.onResult(ehttpresult == HttpModuleData.EHttpResult.Success, s3, s2);
        }
    }

    /**
     * Uploads go to the HTTP port setting of the address the server setting holds, as
     * HostResolver.buildApiUrl does; only the stored name "server.example" keeps the SDK's own hosts.
     */
    private UploadManager getUploadManager() {
        String server = SharedPrefs.getString(SharedPrefs.KEY_SERVER_ADDRESS, SharedPrefs.DEFAULT_SERVER_ADDRESS);
        if (uploadManager == null || !server.equals(uploadServer)) {
            uploadServer = server;
            // All four Zone hosts are set to the same server. A stored port that is not a number
            // makes Integer.parseInt throw NumberFormatException.
            uploadManager = server.equals("server.example") ? new UploadManager()
                    : new UploadManager(new Configuration.Builder().zone(new Zone(server, server, server, server)).upPort(Integer.parseInt(SharedPrefs.getString(NetClient.KEY_HTTP_PORT, NetClient.DEFAULT_HTTP_PORT))).build());
        }
        return uploadManager;
    }

    private String getDomain(String s) {
        // Buckets are matched with ==, which holds for the literals that uploadImage and
        // uploadAudio pass, since Java interns string literals. Any other bucket, video included,
        // gets the fixed string at the end.
        return s == "dwgaga-image" ? HostResolver.buildApiUrl("dwgaga-image/") : s == "dwgaga-audio" ? HostResolver.buildApiUrl("dwgaga-audio/") : "http://DO/NOT/SUPPRT";
    }
}
