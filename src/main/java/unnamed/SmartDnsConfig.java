/*
 * Holds the lookup settings: a log tag, a cache lifetime that can change at run time, and four
 * provider address arrays that are one shared array. That array's two entries are the stored
 * server address, read once when the class loads. fetchHttp sends a GET to a given address on the
 * stored HTTP port and returns the body as UTF-8 text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Settings of the HTTP name lookup: every provider's address is the configured server (the
 * server-address setting), asked on its HTTP port.
 */
public class SmartDnsConfig {
    public static final String LOG_TAG = "SmartDns";

    /**
     * 10 * 60 * 1000 = 600000 ms, that is ten minutes; an AtomicLong lets any thread change it.
     */
    public static final AtomicLong cacheExpireMs = new AtomicLong(10 * 60 * 1000);

    /**
     * Both entries are read at class load, so a later change of the server address is not seen
     * here.
     */
    public static final String[] YIDONG_IPS = {serverAddress(), serverAddress()};
    public static final String[] DIANXIN_IPS = YIDONG_IPS;
    public static final String[] LIANTONG_IPS = YIDONG_IPS;
    public static final String[] JIAOYUWANG_IPS = YIDONG_IPS;

    private static String serverAddress() {
        return SharedPrefs.getString(SharedPrefs.KEY_SERVER_ADDRESS, SharedPrefs.DEFAULT_SERVER_ADDRESS);
    }

    /** The provider's answer to "/?query", or null when it gives none within 3 s. */
    public static String fetchHttp(String address, String query) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL("http://" + address + ":" + SharedPrefs.getString(com.duowan.more.module.net.NetClient.KEY_HTTP_PORT,
                    com.duowan.more.module.net.NetClient.DEFAULT_HTTP_PORT) + "/?" + query);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            // Any status but 200, such as 404, yields null just like a failure.
            if (conn.getResponseCode() != 200) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // read returns -1 at the end of the stream, and the loop stops on any count not above
            // 0.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            // disconnect runs on every path, also after the early return.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
