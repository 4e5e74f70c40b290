/*
 * Runs when an action is picked in the image browser's menu dialog. Action 1, the delete item,
 * removes the image on the current pager page from the server and shows a progress dialog in the
 * meantime.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.user.UserImageBrowser;

import java.util.ArrayList;
import java.util.List;

class DeleteImageDialogListener
    implements CommonActionDialog.OnActionClickListener
{

    final ImageMoreClickListener owner;

    DeleteImageDialogListener(ImageMoreClickListener imagemoreclicklistener)
    {
        super();
        owner = imagemoreclicklistener;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem actionitem, Object obj)
    {
        // The image count is read before the delete and handed to the response listener, which
        // uses it to tell whether the last remaining image was removed.
        int i = UserImageBrowser.getAdapter(owner.browser).getCount();
        if (actionitem.id == 1)
        {
            owner.browser.getDialogManager().showProgressDialog(owner.browser.getString(R.string.deleting_please_wait), false);
            CachedUserImage image = UserImageBrowser.getAdapter(owner.browser).getImageAt(UserImageBrowser.getViewPager(owner.browser).getCurrentItem());
            // The service takes parallel lists of ids and URLs, and here each list holds only the
            // current image.
            List<Integer> ids = new ArrayList<>();
            ids.add(Integer.valueOf(image.imageId));
            List<String> urls = new ArrayList<>();
            urls.add(image.url);
            ModuleScopes.userScope.get(UserService.class).deleteUserImages(ids, urls, new DeleteImageResponseListener(this, i));
        }
    }
}
