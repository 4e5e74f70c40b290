/*
 * Posted to the main thread after an Alipay payment; it calls onSuccess only when resultStatus
 * exactly matches the success text, while null or any other status goes to onFail with that
 * status.
 */
package unnamed;

class PayResultRunnable implements Runnable {
    PayResultRunnable(AliPayRunnable parent, AliPayResult cmd) {
        this.parent = parent;
        this.payResult = cmd;

    }

    final AliPayResult payResult;

    @Override
    public void run() {
        if (payResult.resultStatus == null || !payResult.resultStatus.equals("支付成功(9000)")) {
            parent.payListener.onFail(payResult.resultStatus, parent.response);
        } else {
            parent.payListener.onSuccess();
        }

    }

    final AliPayRunnable parent;
}
