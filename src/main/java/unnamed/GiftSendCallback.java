/*
 * Response callback for a gift donation request: it forwards responses and timeouts to the panel's
 * send listener when one is set, and on a timeout also shows a network-problem toast.
 */
package unnamed;

import com.duowan.more.R;

class GiftSendCallback implements Request.ResponseCallback {

  final GiftSendPanel   owner;

  GiftSendCallback(GiftSendPanel owner2) {
    owner = owner2;
  }

  @Override
  public void onRespond(Response response) {
    if (owner.callback != null) {
      owner.callback.onRespond(response);
    }
  }

  @Override
  public void onTimeOut(Response request) {
    ToastUtils.showToastRes(R.string.exception_net_problem);

    if (owner.callback != null) {
      owner.callback.onTimeOut(request);
    }
  }
}
