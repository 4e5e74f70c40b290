/*
 * Reports a request's outcome: a network-problem toast on timeout, and a start-playing toast only
 * when the body's result succeeded. A failed result shows nothing.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.im.inputbar.ChatInput;

public class DiceRespondListener implements Request.ResponseCallback {
    final ChatInput input;
    public DiceRespondListener(ChatInput input){
        this.input = input;
    }
    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.show_start_play_dice);
        }
    }
}
