/*
 * Routes clicks on the chat input bar's buttons by view id. Some buttons only notify the bar's
 * listeners; others first change the input mode, the sticky flag or the text field. Ids not listed
 * here are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.im.emoji.EmojiEditText;
import com.duowan.more.ui.im.inputbar.ChatInputBar;

public class ChatInputBarClickListener implements View.OnClickListener {
    final ChatInputBar bar;
    public ChatInputBarClickListener(ChatInputBar bar) {
        this.bar = bar;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The current input mode handles the text button before the listeners are told.
            case R.id.im_input_btn_text:
                ChatInputBar.getInputMode(bar).onClickTextButton(bar);
                ChatInputBar.notifyButtonClick(bar, v.getId());
                break;
            case R.id.im_input_btn_send:
                // When not logged in, a toast is shown and the send is skipped entirely, so no
                // notification goes out and the typed text stays.
                if (!AccountApi.isLoggedIn()) {
                    ToastUtils.showToastRes(R.string.login_failed_net_problem);
                    break;
                }
                // Listeners get a two-element array: the typed text, then the current sticky flag.
                ChatInputBar.notifyButtonClickWithData(bar, v.getId(), new Object[]{((EmojiEditText) ChatInputBar.getTextInputHolder(bar).getView()).getText()
                        .toString(), ChatInputBar.isSticky(bar)});
                // these modes keep the typed text after sending
                if (!(ChatInputBar.getInputMode(bar) instanceof ChatInputBar.SendingStyle) && !(ChatInputBar.getInputMode(bar) instanceof ChatInputBar.PlainStyle)) {
                    ((EmojiEditText) ChatInputBar.getTextInputHolder(bar).getView()).setText("");
                }
                break;
            case R.id.im_input_btn_voice:
                ChatInputBar.switchToVoiceInput(bar);
                break;
            case R.id.im_input_sticky:
                // The flag is flipped first, so the notification and the button's selected state
                // both carry the new value: false becomes true and the button shows as selected.
                ChatInputBar.setSticky(bar, !ChatInputBar.isSticky(bar));
                ChatInputBar.notifyButtonClickWithData(bar, v.getId(), new Object[]{ChatInputBar.isSticky(bar)});
                ((ImageView) ChatInputBar.getStickyButtonHolder(bar).getView()).setSelected(ChatInputBar.isSticky(bar));
                break;
            case R.id.im_input_more:
                ChatInputBar.notifyButtonClick(bar, v.getId());
                break;
            case R.id.im_input_more_back:
                ChatInputBar.notifyButtonClick(bar, v.getId());
                break;
            case R.id.im_input_emoji:
                ChatInputBar.notifyButtonClick(bar, v.getId());
                break;
            default:
                break;

        }
    }
}
