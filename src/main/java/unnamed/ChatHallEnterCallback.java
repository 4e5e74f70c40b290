/*
 * Handles the reply to the request to enter a chat hall. Any failure, including a timeout, closes
 * the activity, while success leaves it open with no further work.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.ChatHallActivity;

import protocol.ErrCode;

public class ChatHallEnterCallback implements Request.ResponseCallback {
    final ChatHallActivity activity;
    
    public ChatHallEnterCallback(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        // Being a group member already counts as success, so the user stays in the hall; a full
        // hall shows its own toast instead of the generic error handling.
        if(!response.getBody().result.success && response.getBody().result.code.compareTo(ErrCode.GroupMemberAlready) != 0) {
            if(response.getBody().result.code.compareTo(ErrCode.GroupTooManyMember) == 0) {
                ToastUtils.showToastRes(R.string.hall_too_many_member);
                activity.finish();
            } else {
                activity.finish();
                ResultErrorHandler.handle(activity, response.getBody().result);
            }
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.enter_hall_fail);
        activity.finish();
    }
}
