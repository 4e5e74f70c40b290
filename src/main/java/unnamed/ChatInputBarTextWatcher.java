package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.im.inputbar.ChatInputBar;

/**
 * Hands each change of the draft to the bar's current style (buttons and length limits).
 */
public class ChatInputBarTextWatcher implements TextWatcher {
    final ChatInputBar bar;

    public ChatInputBarTextWatcher(ChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ChatInputBar.getInputMode(bar).onTextChange(bar, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        ChatInputBar.getInputMode(bar).onEditTextChanged(bar, s);
    }
}
