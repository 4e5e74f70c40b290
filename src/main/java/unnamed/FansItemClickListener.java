/*
 * Forwards a click on a fans item to that item's listener, passing the item's contact info; when
 * no listener is set the click is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.view.ShowFansItem;

public class FansItemClickListener implements View.OnClickListener{

    final ShowFansItem fansItem;

    public FansItemClickListener(ShowFansItem fansItem) {
        this.fansItem = fansItem;
    }

    @Override
    public void onClick(View v) {
        if (ShowFansItem.getListener(fansItem) != null) {
            ShowFansItem.getListener(fansItem).onClick(ShowFansItem.getContactInfo(fansItem));
        }
    }
}
