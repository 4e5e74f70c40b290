/*
 * Handles the reply to the title update. On success it toasts and finishes the title edit activity
 * through the click listener's activity field; on failure or timeout it only toasts and leaves the
 * activity open.
 */
package unnamed;

import com.duowan.more.R;

class TitleSaveResponseListener implements Request.ResponseCallback {
    final TitleSaveClickListener listener;

    TitleSaveResponseListener(TitleSaveClickListener alistener) {
        listener = alistener;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.show_edit_success);
            listener.activity.finish();

        } else {
            ToastUtils.showToastRes(R.string.show_edit_failed);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
