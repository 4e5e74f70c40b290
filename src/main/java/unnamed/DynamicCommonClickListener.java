/*
 * Opens the user info screen for the uid held by a dynamic feed item when clicked. A uid of zero
 * or less is treated as unset and ignored, and the item's context must be an Activity for the cast
 * to succeed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.MainSquareDynamicCommonItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class DynamicCommonClickListener implements View.OnClickListener {

    final MainSquareDynamicCommonItem item;

    public DynamicCommonClickListener(MainSquareDynamicCommonItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (MainSquareDynamicCommonItem.getUid(item) > 0) {
            UserInfoActivity.goUserInfo((Activity) item.getContext(), MainSquareDynamicCommonItem.getUid(item));
        }
    }

}
