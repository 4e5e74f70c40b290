/*
 * Parses the configDataRes.tradeConfigData object of a JSON reply into the shared wallet store,
 * then notifies observers of mTradeRate.
 */
package unnamed;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TradeConfigResponseHandler extends AsyncHttpResponseHandler {
    final CloudUploadManager manager;

    TradeConfigResponseHandler(CloudUploadManager cloudManager) {
        super();
        manager = cloudManager;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        try {
            UserWalletData store = ShopRequests.getStore();
            // The bytes are decoded with the platform default charset.
            JSONObject jsonObject = new JSONObject(new String(response));
            JSONObject jsonObject2 = (JSONObject) jsonObject.get("configDataRes");
            jsonObject2 = jsonObject2.getJSONObject("tradeConfigData");
            store.mTradeRate = jsonObject2.getInt("tradeRate");
            store.withdrawStatus = jsonObject2.getInt("minTradeLevel");
            store.withdrawRemark = jsonObject2.getString("cashArrivingDay");
            JSONArray jsonArray = jsonObject2.getJSONArray("productOpenDays");
            JSONArray array = jsonObject2.getJSONArray("tradeOpenDays");
            // tradeOpenDays must hold at least 2 entries and productOpenDays at least 5, with
            // strings at 3 and 4 and ints at 0 to 2. Shorter arrays throw JSONException.
            store.bankHolder = array.getString(0);
            store.currency = array.getString(1);
            store.bankName = jsonArray.getString(3);
            store.bankAccount = jsonArray.getString(4);
            store.monthIncome = jsonArray.getInt(0);
            store.monthExpense = jsonArray.getInt(1);
            store.frozenAmount = jsonArray.getInt(2);
            // Reached only when every field parsed. After a JSONException, fields already assigned
            // keep their new values and no event is sent.
            store.notifyKvoEvent("mTradeRate");
        } catch (JSONException e) {
            e.printStackTrace();
            AppLogger.logError(this, "");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
        AppLogger.logError(this, "HtttModule sync config data fail");
    }
}
