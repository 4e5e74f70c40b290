/*
 * Click handler for the notice dialog: cancel dismisses it, and send checks the announcement's
 * length, hands the text to the dialog's interface if one is set, then dismisses.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.NoticeDialog;

public class NoticeDialogClickListener implements View.OnClickListener {
    final NoticeDialog dialog;

    public NoticeDialogClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dnf_cancel:
                dialog.dismiss();
                break;
            case R.id.dnf_send:
                String announcement = NoticeDialog.getEdit(dialog).getText().toString();
                // Allowed lengths are 5 to 30 characters inclusive; e.g. 4 characters shows a
                // toast and the dialog stays open.
                if (announcement.length() < 5 || announcement.length() > 30) {
                    ToastUtils.showToastRes(R.string.show_notice_text_limit);
                } else {
                    if (NoticeDialog.getInterface(dialog) != null) {
                        NoticeDialog.getInterface(dialog).onSendClicked(announcement);
                    }
                    dialog.dismiss();
                }
        }
    }
}
