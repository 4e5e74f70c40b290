/*
 * Starts at most one AccountManager.HttpServer on port 31234 per session and keeps it under the
 * "__httpd" session key, so a second call only reports the address.
 */
package unnamed;

import android.content.Context;

import com.duowan.fw.util.JNetworkUtil;

import java.io.IOException;

final class StartHttpServerCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        AccountManager.HttpServer server;
        Object obj = session.values.get("__httpd");
        // Any value under the key that is not an HttpServer counts as absent, and a new server is
        // created.
        if (obj == null || !(obj instanceof AccountManager.HttpServer)) {
            server = new AccountManager.HttpServer(31234);
        } else {
            ToastUtils.showToastLong("Already Start Http Server At http://" + JNetworkUtil.getIpAddress(AppContext.context) + ":31234");
            return null;
        }
        try {
            server.start();
            // The server is stored only after start succeeds, so a failed start leaves the key
            // unchanged and the next call tries again.
            session.values.put("__httpd", server);
            ToastUtils.showToastLong("Start Http Server At http://" + JNetworkUtil.getIpAddress(AppContext.context) + ":31234");
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
