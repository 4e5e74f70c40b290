/*
 * Handles the dispatcher server list reply for fetchServerList. Every outcome, whether success,
 * parse error or failed request, ends with serverListReady set to true, which releases the waiting
 * LoginThread. Each failure sets a null server list.
 */
package unnamed;

import com.duowan.more.module.net.NetClient;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class ServerListHandler extends TextHttpResponseHandler {
    final LoginManager manager;

    ServerListHandler(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // The reply must hold an iplist array of strings and a numeric sid; a missing key or
            // bad JSON goes to the catch.
            JSONArray serversJsonArray = jsonObject.getJSONArray("iplist");

            final ArrayList<String> serverUrlList = new ArrayList<String>();

            for (int i = 0; i < serversJsonArray.length(); ++i) {
                serverUrlList.add(serversJsonArray.getString(i));
            }
            NetClient.setServerList(serverUrlList);

            manager.dispatchSid = jsonObject.getLong("sid");

            // Set last, so the waiting thread finds the list and dispatchSid already stored.
            manager.serverListReady.set(true);

        } catch (Exception e) {
            // When only sid is missing, the parsed list was already set above and is replaced with
            // null here.
            NetClient.setServerList((ArrayList<String>) null);
            AppLogger.logError(this, "get getDispatchServerList failed : " + responseString + " error : " + e);
            manager.serverListReady.set(true);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
        NetClient.setServerList((ArrayList<String>) null);
        AppLogger.logError(this, "get getDispatchServerList failed : " + responseString + " error : " + e);
        manager.serverListReady.set(true);
    }
}
