/*
 * Response callback that clears ShowShareHelper's in-getting-broadcast-times flag on both reply
 * and timeout, never reading the response, so success and failure end the same way.
 */
package unnamed;

// 只是把标示复位
final class BroadcastResetListener implements Request.ResponseCallback {
    @Override
    public void onRespond(Response response) {
        ShowShareHelper.setInGettingBroadcastTimes(false);
    }

    @Override
    public void onTimeOut(Response response) {
        ShowShareHelper.setInGettingBroadcastTimes(false);
    }
}
