/*
 * Handles the report menu of the image browser. Choosing item 1 opens the feedback screen as a
 * user-album report about the user whose album is shown.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.setting.FeedbackActivity;
import com.duowan.more.ui.user.UserImageBrowser;

class ReportImageDialogListener
    implements CommonActionDialog.OnActionClickListener
{

    final ImageMoreClickListener owner;

    ReportImageDialogListener(ImageMoreClickListener imagemoreclicklistener)
    {
        super();
        owner = imagemoreclicklistener;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem actionitem, Object obj)
    {
        // Other ids are ignored; the report menu built by the more button holds only id 1.
        if (actionitem.id == 1)
        {
            FeedbackActivity.jumpReport(owner.browser, FeedbackActivity.FeedbackReportType.UserAlbum, UserImageBrowser.getUid(owner.browser));
        }
    }
}
