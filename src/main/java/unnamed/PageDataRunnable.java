/*
 * Opens the URL from a page-data reply with WebBrowserLauncher, using the bridge's context as it
 * is when the runnable runs.
 */
package unnamed;

import protocol.PageDataExchangeRes;

class PageDataRunnable implements Runnable {

    final PageDataCallback callback;
    final PageDataExchangeRes response;

    PageDataRunnable(PageDataCallback callback, PageDataExchangeRes response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        WebBrowserLauncher.openUrl(callback.bridge.context, response.url);
    }
}
