/*
 * Turns a failed request's Result or a bare error code into one toast. Both handle(Object, Result)
 * and handle(Object, int) pass into handle(Object, String, int), which prefers the server's reason
 * text and otherwise maps the code to a string resource through textOf. A null result, or a result
 * without a code, counts as ServerError. The owner argument is passed along but never read.
 */
package unnamed;

import com.duowan.more.R;

import protocol.ErrCode;
import protocol.Result;

/**
 * Tells the user why a request failed or an input was refused: the server's reason when it gives one,
 * else the text for the error code. Negative codes are the client's own (no network, login failed).
 */
public final class ResultErrorHandler {

    private ResultErrorHandler() {
    }

    public static void handle(Object owner, Result result) {
        if (result == null) {
            handle(owner, null, ErrCode.ServerError.getValue());
        } else {
            // result.reason may still be null or empty; then the code alone picks the text.
            handle(owner, result.reason, result.code != null ? result.code.getValue() : ErrCode.ServerError.getValue());
        }
    }

    public static void handle(Object owner, int code) {
        handle(owner, null, code);
    }

    public static void handle(Object owner, String reason, int code) {
        // An empty reason counts as none, so the code's text is shown instead.
        if (reason != null && reason.length() > 0) {
            ToastUtils.showToast(reason);
        } else {
            ToastUtils.showToastRes(textOf(code));
        }
    }

    static int textOf(int code) {
        // Any negative code, such as -1, gives the network-problem text before the enum lookup.
        if (code < 0) {
            return R.string.exception_net_problem;
        }
        ErrCode err = ErrCode.valueOf(code);
        // A code the enum does not know falls back to the generic server error, as does any known
        // code not listed below.
        if (err == null) {
            return R.string.exception_server_error;
        }
        switch (err) {
            case DatabaseError:
                return R.string.exception_server_databaseerror;
            case PasswordInvalid:
                return R.string.login_pwd_invalid;
            // Expired and invalid tokens share one text.
            case TokenExpired:
            case TokenInvalid:
                return R.string.exception_token_invalid;
            case UserNotExist:
                return R.string.exception_user_not_exist;
            case UserNickConlict:
                return R.string.exception_usernick_conflict;
            case MobilePhoneInvalid:
                return R.string.login_phone_num_invalid;
            case GroupApproving:
                return R.string.apply_family_suc_please_wait;
            case UserNotEnoughGoldCoin:
                return R.string.coin_no_enough;
            default:
                return R.string.exception_server_error;
        }
    }
}
