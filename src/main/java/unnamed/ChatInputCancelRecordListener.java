/*
 * Click listener that cancels the input's click-started recording through cancelClickRecord.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.im.inputbar.ChatInput;

public class ChatInputCancelRecordListener implements View.OnClickListener {
    final ChatInput input;
    public ChatInputCancelRecordListener(ChatInput input){
        this.input=input;
    }
    @Override
    public void onClick(View v) {
        input.cancelClickRecord();
    }
}
