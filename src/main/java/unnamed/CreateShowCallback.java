/*
 * Callback for the newbie-task check that runs before a show is created. If every task is fetched,
 * it creates the show for the stored user. Otherwise it closes the progress dialog and asks the
 * user to finish the tasks. On timeout it closes the dialog and shows a network toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;


class CreateShowCallback implements Request.ResponseCallback {

    final MainUserFragment fragment;
    final JUserInfo userInfo;

    CreateShowCallback(MainUserFragment fragment, JUserInfo info) {
        this.fragment = fragment;
        this.userInfo = info;
    }

    @Override
    public void onTimeOut(Response response) {
        fragment.getHostActivity().getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().userNewbieTaskCheckRes.allfetched) {
            fragment.createShow(userInfo);
        } else {
            fragment.getHostActivity().getDialogManager().dismissProgressDialog();
            fragment.showNewbieTaskDialog();
        }
    }
}
