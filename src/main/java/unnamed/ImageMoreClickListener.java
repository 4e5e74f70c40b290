/*
 * Opens the image browser's action menu with a single item whose id is 1. The item is delete when
 * the viewed album belongs to the signed-in user and report otherwise. Each menu gets its own
 * listener that decides what id 1 means.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.user.UserImageBrowser;

import java.util.ArrayList;
import java.util.List;

public class ImageMoreClickListener
    implements android.view.View.OnClickListener
{

    final UserImageBrowser browser;

    public ImageMoreClickListener(UserImageBrowser userimagebrowser)
    {
        super();
        browser = userimagebrowser;
    }

    @Override
    public void onClick(View view)
    {
        // Ownership is decided by comparing the browser's uid with the current account's uid.
        if (UserImageBrowser.getUid(browser) == AccountApi.getCurrentUid())
        {
            List<CommonActionDialog.ActionItem> list = new ArrayList<>(1);
            list.add(new CommonActionDialog.ActionItem(1, R.string.delete));
            (new CommonActionDialog(browser, new DeleteImageDialogListener(this))).show(list);
            return;
        } else
        {
            List<CommonActionDialog.ActionItem> list = new ArrayList<>(1);
            list.add(new CommonActionDialog.ActionItem(1, R.string.report));
            (new CommonActionDialog(browser, new ReportImageDialogListener(this))).show(list);
            return;
        }
    }
}
