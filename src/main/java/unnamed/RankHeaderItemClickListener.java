/*
 * Opens the user info screen for the uid held by a large rank header item. The item's context must
 * be an Activity, or the cast fails.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.rank.view.MainRankHeaderItemLarge;
import com.duowan.more.ui.user.UserInfoActivity;

public class RankHeaderItemClickListener implements View.OnClickListener {
	final MainRankHeaderItemLarge item;

	public RankHeaderItemClickListener(MainRankHeaderItemLarge item) {
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		UserInfoActivity.goUserInfo((Activity)item.getContext(), MainRankHeaderItemLarge.getUid(item));
	}
}
