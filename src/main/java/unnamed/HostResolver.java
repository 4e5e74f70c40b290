/*
 * Rewrites a URL so that its host is replaced by a resolved IP. resolveUrl extracts the host and
 * asks SmartDns for addresses. On failure it reloads the IPs saved in preferences; on success it
 * merges the new IPs into the cache. Then pickFallbackIp chooses an IP by index and replaceHost
 * splices it into the URL. persistFallbackIps writes each list joined with "--" into a per-account
 * preferences file, which is the format loadFallbackIps splits. buildApiUrl separately builds a
 * base URL from the stored server address and port.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Patterns;

import com.duowan.more.module.net.NetClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide cache of resolved IPs, keyed by host, shared by every call and written out
 * by persistFallbackIps.
 */
public class HostResolver {

    private static HashMap<String, ArrayList<String>> fallbackIpCache = new HashMap<String, ArrayList<String>>();

    public static String buildApiUrl(String path) {
        return StringUtils.concat("http://", SharedPrefs.getString(SharedPrefs.KEY_SERVER_ADDRESS, SharedPrefs.DEFAULT_SERVER_ADDRESS), ":",
                SharedPrefs.getString(NetClient.KEY_HTTP_PORT, NetClient.DEFAULT_HTTP_PORT), "/", path);
    }

    public static void enableHttpDns() {
        SmartDns.setDefaultHttpDnsAddr(true);
    }

    /**
     * i indexes the host's cached IP list; when it is out of range the host text itself is used,
     * so the URL comes back unchanged.
     */
    public static String resolveUrl(String url, int i) {
        // Strings that are not web URLs are returned as given, without any lookup.
        if (!Patterns.WEB_URL.matcher(url).matches()) return url;
        String host = extractHost(url);
        final SmartDns.DnsResult result = SmartDns.resolve(host, 10000L, 0);
        if (!result.success || result.ips == null || result.ips.isEmpty())
            loadFallbackIps(host);
        else
            addFallbackIps(host, result.ips);
        String replaced = pickFallbackIp(host, i);
        return replaceHost(host, replaced, url);
    }

    private static String replaceHost(String host, String replaced, String url) {
        String[] urls = url.split(host);
        if (urls.length == 2) return StringUtils.concat(urls[0], replaced, urls[1]);
        if (urls.length == 1 && url.startsWith(urls[0])) return StringUtils.concat(urls[0], replaced);
        if (urls.length == 1) return StringUtils.concat(replaced, urls[0]);
        return url;
    }

    /**
     * Port 80 is always appended. The chosen IP is swapped to the front, so a later call with i =
     * 0 reuses it: [A, B, C] with i = 2 returns "C:80" and leaves [C, B, A].
     */
    private static String pickFallbackIp(String host, int i) {
        ArrayList<String> ips = fallbackIpCache.get(host);
        if (ips != null && !ips.isEmpty() && i < ips.size()) {
            String ip = ips.get(i) + ":80";
            Collections.swap(ips, 0, i);
            host = ip;
        }
        return host;
    }

    /**
     * Replaces any in-memory list for this host with the stored list, using the same file name and
     * separator as persistFallbackIps.
     */
    private static void loadFallbackIps(String host) {
        SharedPreferences share = AppContext.context.getSharedPreferences("com.duowan.more.fallback_ip" + AccountScope.suffix(), 0);
        String ips = share.getString(host, "");
        String[] ipStrs = ips.split("--");
        if (ipStrs.length == 0) return;
        ArrayList<String> ipList = new ArrayList<String>();
        Collections.addAll(ipList, ipStrs);
        fallbackIpCache.put(host, ipList);
    }

    /**
     * Only IPs not yet present are appended, so entries already cached keep their positions and
     * indices.
     */
    private static void addFallbackIps(String host, ArrayList<String> ips) {
        ArrayList<String> ipList = fallbackIpCache.get(host);
        if (ipList == null) {
            ipList = new ArrayList<String>();
            fallbackIpCache.put(host, ipList);
        }
        for (String ip : ips) {
            if (!ipList.contains(ip))
                ipList.add(ip);
        }
    }

    /**
     * Hosts with an empty or missing list are skipped; apply writes the preferences
     * asynchronously.
     */
    public static void persistFallbackIps() {
        SharedPreferences share = AppContext.context.getSharedPreferences("com.duowan.more.fallback_ip" + AccountScope.suffix(), 0);
        SharedPreferences.Editor editor = share.edit();
        for (Map.Entry<String, ArrayList<String>> entry : fallbackIpCache.entrySet()) {
            String host = entry.getKey();
            List<String> ipList = fallbackIpCache.get(host);
            if (ipList == null || ipList.isEmpty()) continue;
            StringBuilder sb = new StringBuilder();
            for (String ip : ipList) {
                sb.append(ip).append("--");
            }
            // Cuts off the trailing separator: [A, B] builds "A--B--" and stores "A--B".
            String val = sb.substring(0, sb.length() - "--".length());
            editor.putString(host, val);
        }
        editor.apply();
    }

    public static String extractHost(String url) {
        String host;
        String urlHost;
        if (url.startsWith("http://"))
            host = url.substring("http://".length());
        else if (url.startsWith("https://"))
            host = url.substring("https://".length());
        else
            host = url;
        int index = host.indexOf('/');
        if (index == -1) urlHost = host;
        else
            urlHost = host.substring(0, index);
        return urlHost;
    }
}
