/*
 * Ends the seckill list's pull-to-refresh animation when the product page request answers or times
 * out; a timeout also shows a toast. The list is reached through the refresh listener and its
 * task.
 */
package unnamed;

import com.duowan.more.R;

class RefreshCallback implements Request.ResponseCallback {
    final RefreshListener2 listener;

    RefreshCallback(RefreshListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onRespond(Response resp) {
        listener.task.fragment.listView.onRefreshComplete();
    }

    @Override
    public void onTimeOut(Response resp) {
        listener.task.fragment.listView.onRefreshComplete();
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
