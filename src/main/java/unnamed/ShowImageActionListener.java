/*
 * Handles the item chosen in the action dialog that ShowImageMoreClickListener opens. Report opens
 * the feedback screen for the current show. Delete shows a blocking progress dialog and sends a
 * save request whose reply ShowImageDeleteCallback handles.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.show.ShowImageBrowser;

class ShowImageActionListener implements CommonActionDialog.OnActionClickListener {
    final ShowImageMoreClickListener parent;

    ShowImageActionListener(ShowImageMoreClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object addition) {
        // Ids match the items built in ShowImageMoreClickListener: 2 is report and 1 is delete.
        if (action.id == 2) {
            FeedbackActivity.jumpReport(parent.browser, FeedbackActivity.FeedbackReportType.ShowAlbum, ShowImageBrowser.getGid(parent.browser));
        } else if (action.id == 1) {
            parent.browser.getDialogManager().showProgressDialog(parent.browser.getString(R.string.deleting_please_wait), false);
            // Reads the addition as an Integer page position, then takes the message shown on that
            // page; a non-Integer addition throws ClassCastException.
            int position = Integer.class.cast(addition);
            ChatMessage msg = ShowImageBrowser.getAdapter(parent.browser).getItem(position);
            ModuleScopes.showScope.get(ShowRemoteService.class).saveShowItem(ShowImageBrowser.getGid(parent.browser), msg, new ShowImageDeleteCallback(this));
        }
    }
}
