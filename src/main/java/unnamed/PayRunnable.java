/*
 * Holds a pay task, two optional arrays of action types, and the order info, signature, sign type
 * and return URL strings. When run, it shows the payment service dialog with these values.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.protocol.ActionType;

public class PayRunnable implements Runnable {
    final PayTask payTask;
    final ActionType[] actionTypes;
    final ActionType[] secondaryActionTypes;
    final String orderInfo;
    final String sign;
    final String signType;
    final String returnUrl;

    public PayRunnable(PayTask payTask, ActionType[] actionTypes, ActionType[] secondaryActionTypes,
                String orderInfo, String sign, String signType, String returnUrl) {
        this.payTask = payTask;
        this.actionTypes = actionTypes;
        this.secondaryActionTypes = secondaryActionTypes;
        this.orderInfo = orderInfo;
        this.sign = sign;
        this.signType = signType;
        this.returnUrl = returnUrl;
    }

    @Override
    public void run() {
        // Each callback is built only when its matching action type array is non-null; a null
        // array passes null to showDialog for that callback.
        PayCallbackAction action = null;
        if (actionTypes != null) {
            // Each callback receives this runnable, so it can read the package-visible fields held
            // here.
            action = new PayCallbackAction(this);
        }

        PayCallbackSecondary secondary = null;
        if (secondaryActionTypes != null) {
            secondary = new PayCallbackSecondary(this);
        }

        // The arguments follow showDialog's order: order info, sign, sign type, the primary
        // callback, return URL, then the secondary callback.
        PaymentService.showDialog(PayTask.a(payTask), orderInfo, sign, signType, action, returnUrl, secondary);
    }
}
