/*
 * Runs one Alipay payment for a diamond purchase. A PayTask built on the activity pays
 * payRes.payurl, and the returned string is parsed into an AliPayResult. A PayResultRunnable is
 * then posted to the main thread to call the listener. Any exception along the way instead fails
 * the listener with the server-error text and reports a "pay_error" event carrying the exception
 * text.
 */
package unnamed;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.duowan.more.R;
import com.duowan.more.module.DThread;

import java.util.HashMap;
import java.util.Map;

import protocol.UserDiamondBuyRes;

class AliPayRunnable implements Runnable {
    AliPayRunnable(ShopServiceImpl walletModule, Activity activity, UserDiamondBuyRes res,
            ShopServiceImpl.PayCallback listener, final Response response) {
        this.walletModule = walletModule;
        this.activity = activity;
        this.payRes = res;
        this.payListener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口
            String result = alipay.pay(payRes.payurl);

            AliPayResult aliPayResult = new AliPayResult(result);
            aliPayResult.parse();

            DThread.post(DThread.RunnableThread.MainThread, new PayResultRunnable(this, aliPayResult));

        } catch (Exception e) {
            payListener.onFail(AppContext.context.getString(R.string.pay_sever_error_fail), response);
            Map<String, String> param = new HashMap<String, String>();
            param.put("onHandleAliPay", e.toString());
            StatTracker.reportEventWithParams(AppContext.context, AccountApi.getCurrentUid(), "pay_error", null, param);
        }
    }

    final ShopServiceImpl walletModule;
    final UserDiamondBuyRes payRes;
    final Activity activity;
    /**
     * payListener and response are read by PayResultRunnable through its parent reference.
     */
    final ShopServiceImpl.PayCallback payListener;
    final Response response;
}
