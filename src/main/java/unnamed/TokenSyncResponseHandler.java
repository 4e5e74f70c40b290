/*
 * Handles the HTTP reply of QiniuUploadModule.syncUpTokens: Gson parses the text body into a
 * ProtoBody, and its tokens are saved when the result reports success.
 */
package unnamed;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

import protocol.ProtoBody;

class TokenSyncResponseHandler extends TextHttpResponseHandler {
    final QiniuUploadModule module;

    TokenSyncResponseHandler(QiniuUploadModule uploadModule) {
        super();
        module = uploadModule;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        ProtoBody protoBody;
        try {
            protoBody = new Gson().fromJson(response, ProtoBody.class);
            // Any exception here, such as malformed JSON or a missing result, is caught below and
            // logged with the raw body, and no tokens are saved.
            if (protoBody.result.success == true) {
                module.saveTokens(protoBody);
            } else {
                AppLogger.logError(this, "syncUpTokenWithHttp failed : " + protoBody.result.reason);
            }
        } catch (Exception exception1) {
            AppLogger.logError(this, "syncUpTokenWithHttp failed : " + response + " error : " + exception1);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        AppLogger.logError(this, "syncUpTokenWithHttp failed : " + response + " error : " + throwable);
    }
}
