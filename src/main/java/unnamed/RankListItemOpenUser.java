/*
 * Opens the profile of the item's stored user. Clicks that arrive before RankListItemLoadUser has
 * stored a user are ignored, and the item's context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.rank.view.MainRankListItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class RankListItemOpenUser implements View.OnClickListener {
    final MainRankListItem item;

    public RankListItemOpenUser(MainRankListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (MainRankListItem.getUser(item) != null) {
            UserInfoActivity.goUserInfo(((Activity) item.getContext()), MainRankListItem.getUser(item).uid);
        }
    }
}
