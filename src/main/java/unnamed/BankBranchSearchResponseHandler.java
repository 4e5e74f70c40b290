/*
 * Receives the bank branch search response and fills the search screen's list; failures go to the
 * shared error handler and timeouts show a toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.BankBranchSearchActivity;

public class BankBranchSearchResponseHandler implements Request.ResponseCallback {
    final BankBranchSearchActivity activity;

    public BankBranchSearchResponseHandler(BankBranchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            // The full unfiltered list is kept on the activity, while the adapter receives only
            // the subset that filterBranchesOf returns.
            activity.mBaseList = response.getBody().bankListRes.items;
            activity.mAdapter.setDatas(BankBranchSearchActivity.filterBranchesOf(activity, activity.mBaseList));
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
