/*
 * Handles the server reply to a request made from a group-manager apply message item. On success
 * it shows a toast and swaps the item's dispose control for its disposed marker. On timeout it
 * shows a network-problem toast.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.message.view.GroupManagerApplyMessageItem;

public class ApplyMessageRespondListener implements Request.ResponseCallback {
    final GroupManagerApplyMessageItem that;
    public ApplyMessageRespondListener(GroupManagerApplyMessageItem that) {
        this.that = that;
    }

    @Override
    public void onRespond(Response response) {
        // A reply without success does nothing, so the dispose control stays visible.
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.group_dispose_suc);
            GroupManagerApplyMessageItem.getDispose(that).setVisibility(View.INVISIBLE);
            GroupManagerApplyMessageItem.getHasDisposed(that).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
