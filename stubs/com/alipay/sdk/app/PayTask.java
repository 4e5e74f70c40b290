// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no public registry serves.
// There is no Alipay account here: every payment answers "cancelled by the user" (resultStatus 6001),
// so nothing is ever paid. No app code can switch it to paid: only a test may, by setting the private
// field `paid` itself; the server stand-in asks it which orders were paid, as the real server hears from Alipay.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class PayTask {

    private static boolean paid;
    private static final Set<String> paidOrders = new HashSet<String>();

    public PayTask(Activity activity) {
    }

    /** Whether the order with this pay string was paid here. */
    public static synchronized boolean isPaid(String orderInfo) {
        return paidOrders.contains(orderInfo);
    }

    /**
     * Answers in the SDK's result format: resultStatus={code};memo={text};result={payload}.
     */
    public String pay(String orderInfo) {
        synchronized (PayTask.class) {
            if (paid) {
                paidOrders.add(orderInfo);
                return "resultStatus={9000};memo={paid};result={" + orderInfo + "}";
            }
        }
        return "resultStatus={6001};memo={no Alipay account on this device: payment cancelled};result={}";
    }
}
