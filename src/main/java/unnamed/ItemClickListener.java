/*
 * Click listener tied to a photo show message list item; its onClick takes no action.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.photo.PhotoShowMessageListNormalItem;

public class ItemClickListener implements View.OnClickListener {

    final PhotoShowMessageListNormalItem item;

    public ItemClickListener(PhotoShowMessageListNormalItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
    }
}
