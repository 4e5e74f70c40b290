/*
 * Opens the profile of the user shown in the small rank header. The uid comes from the header, and
 * the header's context is cast to Activity, so it must be one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.rank.view.MainRankHeaderItemSmall;
import com.duowan.more.ui.user.UserInfoActivity;

public class RankHeaderSmallOpenUser implements View.OnClickListener {
    final MainRankHeaderItemSmall header;

    public RankHeaderSmallOpenUser(MainRankHeaderItemSmall small) {
        header = small;
    }

    @Override
    public void onClick(View view) {
        UserInfoActivity.goUserInfo((Activity) header.getContext(), MainRankHeaderItemSmall.getUid(header));
    }
}
