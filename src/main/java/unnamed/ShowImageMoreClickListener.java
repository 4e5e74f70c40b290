/*
 * Builds and shows the overflow action dialog for the current image. Delete (id 1) is offered only
 * to the show owner or to users with the role bit set. Report (id 2) is always offered. The chosen
 * action goes to ShowImageActionListener along with the current page index.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.show.ShowImageBrowser;

import java.util.ArrayList;
import java.util.List;

public class ShowImageMoreClickListener implements View.OnClickListener {
    final ShowImageBrowser browser;

    public ShowImageMoreClickListener(ShowImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        // A capacity of 2 covers the most items this method can add.
        List<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>(2);
        JShowData show = JShowData.info(ShowImageBrowser.getGid(browser));
        // the show owner or a user with role bit 0x40 may delete
        if (show.info.ownerid == AccountApi.getCurrentUid()|| (UserLocationHelper.getCurrentUser().roletype & 0x40) != 0) {
            actions.add(new CommonActionDialog.ActionItem(1, R.string.delete));
        }
        actions.add(new CommonActionDialog.ActionItem(2, R.string.report));
        CommonActionDialog actionDialog = new CommonActionDialog(browser, new ShowImageActionListener(this));
        actionDialog.show(actions, ShowImageBrowser.getViewPager(browser).getCurrentItem());
    }
}
