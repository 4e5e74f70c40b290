package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.im.UserChatActivity;

/**
 * The answer to the chat menu's request: a toast on success and on a timeout.
 */
public class AddFriendCallback implements Request.ResponseCallback {
    final UserChatActivity activity;

    public AddFriendCallback(UserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.follow_success);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
