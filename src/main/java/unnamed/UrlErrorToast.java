/*
 * Runnable posted when no app can open an overridden URL; it shows the error text followed by the
 * URL, and skips the toast if the manager's container is null.
 */
package unnamed;

import com.duowan.more.R;

class UrlErrorToast implements Runnable{
    final PageClient client;
    final String url;

    UrlErrorToast(PageClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void run() {
        if (client.manager.container != null) {
            ToastUtils.showToast(client.manager.container.getResources().getString(R.string.webview_override_url_exception) + url);
        }
    }
}
