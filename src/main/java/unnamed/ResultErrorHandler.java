package unnamed;

import com.duowan.more.R;

import protocol.ErrCode;
import protocol.Result;

/**
 * Tells the user why a request failed: the server's reason for a failed result, or the network
 * problem for a local error code (negative: the connection; positive: the server's ErrCode).
 */
public class ResultErrorHandler {

    /** Does nothing for a successful (or missing) result. */
    public static void handle(Object source, Result result) {
        if (result == null || result.code == null || result.code == ErrCode.Success) {
            return;
        }
        String reason = result.reason;
        handle(source, reason, result.code.getValue());
    }

    public static void handle(Object source, String message, int code) {
        AppLogger.logError(source, "request failed, code " + code + (message != null ? ": " + message : ""));
        if (message != null && message.length() > 0) {
            ToastUtils.showToast(message);
        } else if (code < 0) {
            ToastUtils.showToastRes(R.string.login_failed_net_problem);
        } else {
            ToastUtils.showToast(AppContext.context.getString(R.string.exception_server_error) + "(" + code + ")");
        }
    }
}
