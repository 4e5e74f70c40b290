/*
 * Response handler for a kick started from the member action menu; it shows a success toast and
 * nothing else.
 */
package unnamed;

import com.duowan.more.R;

class KickoffResponseListener implements Request.ResponseCallback {
    final MemberActionListener parent;

    KickoffResponseListener(MemberActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success == true) {
            ToastUtils.showToastRes(R.string.kickoff_success);
        }
    }

    /**
     * Timeouts and failed results are silent, so the user gets no feedback in those cases.
     */
    @Override
    public void onTimeOut(Response response) {

    }
}
