// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no public registry serves.
// There is no Alipay account here: every payment answers "cancelled by the user" (resultStatus 6001),
// so nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers in the SDK's result format: resultStatus={code};memo={text};result={payload}.
     */
    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={no Alipay account on this device: payment cancelled};result={}";
    }
}
