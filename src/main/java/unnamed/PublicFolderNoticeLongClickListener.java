/*
 * Handles a long press on a public folder notice row by asking the row to open its delete dialog,
 * then returns true so the press is consumed and no click follows.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.message.view.MainMessagePublicFolderNoticeListItem;

public class PublicFolderNoticeLongClickListener implements View.OnLongClickListener {
    final MainMessagePublicFolderNoticeListItem self;
    public PublicFolderNoticeLongClickListener(MainMessagePublicFolderNoticeListItem self) {
        this.self = self;
    }

    @Override
    public boolean onLongClick(View v) {
        MainMessagePublicFolderNoticeListItem.triggerDeleteDialog(self);
        return true;
    }
}
