/*
 * Pager tab that hosts a web page inside a frame layout, built once and reused across view
 * recreation. initWebView creates the web manager on first setup, passes it whether the page URL
 * is accepted by isValidUrl, then loads the page. isValidUrl accepts a host only if it is one
 * fixed host on one port, the client's resolved server address or host name, or an allowed domain;
 * the web listener reuses it to gate script calls. The web manager and the script bridge are
 * released in onDestroy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.more.module.net.NetClient;

public class GoodFamilyFragment extends PagerFragment {

    /**
     * Domains whose exact host or any subdomain isValidUrl accepts.
     */
    private static final String[] allowedHosts = new String[] { "family.example" };

    private FrameLayout contentView;
    private WebViewManager browser;
    private WebViewManager.WebViewListener webListener = new GoodFamilyWebListener(this);
    /**
     * Created by the web listener on the first accepted script call, and released in onDestroy.
     */
    JsBridge downloadHelper;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = new FrameLayout(getActivity());
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }

    private void initWebView() {
        // The web manager is created only once, so a recreated view keeps the page already loaded.
        if (browser == null) {
            browser = new WebViewManager(contentView, webListener);
            String url = HostResolver.buildApiUrl("act/goodfamily/");
            browser.openPage(isValidUrl(url));
            browser.loadUrl(url);
        }
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "family_square_goodfamilies_tab");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            // The frame layout is kept across view recreation, so it is detached from its old
            // parent before onCreateView returns it again.
            parent.removeView(contentView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (browser != null) {
            browser.destroy();
        }
        if (downloadHelper != null) {
            downloadHelper.release();
        }
    }

    final boolean isValidUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String host = uri.getScheme();
        if (StringUtils.isEmpty(host) || StringUtils.isEmpty(uri.getHost())) {
            uri = Uri.parse("http://" + url);
        }
        host = uri.getHost();
        if (StringUtils.isEmpty(host)) {
            return false;
        }

        // This one fixed host is accepted only on port 10080; on any other port it falls through
        // to the checks below.
        if (host.equals("203.0.113.80") && uri.getPort() == 10080) {
            return true;
        }

        String serverAddr = null;
        String serverHost = null;
        // serverHost is read only when the server address has resolved, so without a resolved
        // address the host-name check below is skipped as well.
        if (NetClient.serverAddress != null && NetClient.serverAddress.getAddress() != null) {
            serverAddr = NetClient.serverAddress.getAddress().getHostAddress();
            serverHost = NetClient.serverHost;
            AppLogger.logInfo(this, "ValidUrl serverAddr = " + serverAddr + "; serverHost = " + serverHost);
            if (serverAddr != null && host.equalsIgnoreCase(serverAddr)) {
                return true;
            }
        }

        if (serverHost != null && matchesDomain(host, serverHost)) {
            return true;
        }
        for(String allowedHost : allowedHosts) {
            if (matchesDomain(host, allowedHost)) {
                return true;
            }
        }

        return false;

    }

    /**
     * A leading dot on the domain is dropped, and an empty domain matches nothing. Ignoring case,
     * the host must equal the domain or end in a dot plus the domain. Example: "family.example"
     * accepts "a.family.example" but not "badfamily.example", because the suffix ".family.example"
     * requires the dot.
     */
    private static boolean matchesDomain(String host, String domain) {
        String d = domain.startsWith(".") ? domain.substring(1) : domain;
        if (d.length() == 0) {
            return false;
        }
        if (host.equalsIgnoreCase(d)) {
            return true;
        }
        String suffix = "." + d;
        return host.length() > suffix.length()
                && host.regionMatches(true, host.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
