/*
 * Receives the page-data exchange reply for the key sent by JsBridge.requestPageData.
 */
package unnamed;

import protocol.PageDataExchangeRes;

class PageDataCallback implements Request.ResponseCallback {

    final JsBridge bridge;
    final String key;

    PageDataCallback(JsBridge bridge,String key) {
        this.bridge = bridge;
        this.key = key;
    }

    @Override
    public void onRespond(Response response) {
        PageDataExchangeRes res = response.getBody().pageDataExchangeRes;
        if (res != null) {
            // A returned param is stored under the requesting key, where the bridge's "get"
            // handler reads it.
            if (res.param != null) {
                bridge.pageData.put(key, res.param);
            }
            if (res.url != null) {
                // A returned URL is opened later from the main handler through PageDataRunnable.
                MainHandler.getInstance().post(1, new PageDataRunnable(this, res));
            }
        }
    }

    /**
     * Timeouts are ignored, so the key stays without a value.
     */
    @Override
    public void onTimeOut(Response response) {
    }
}
