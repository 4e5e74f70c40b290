package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps how each HTTP name lookup went (its host, timeout, result and cost) and logs it when it
 * ends.
 */
public class RequestTracker {
    private final Map<Object, String> hosts = new ConcurrentHashMap<Object, String>();

    public RequestTracker(SmartDnsCore core) {
    }

    public void start() {
        hosts.clear();
    }

    public void addRequest(Object id, int timeout, String host) {
        hosts.put(id, host + " timeout=" + timeout);
    }

    public void setRequestDetai(Object id, Object details) {
        Log.i(SmartDnsConfig.LOG_TAG, "request " + id + " details " + details);
    }

    public void setRequestRes(Object id, String result, String source, long cost) {
        String host = hosts.remove(id);
        Log.i(SmartDnsConfig.LOG_TAG, "request " + id + " (" + host + ") " + result + " by " + source + " in " + cost + " ms");
    }
}
