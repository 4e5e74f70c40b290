/*
 * Opens the profile of a nearby user through ActivityNavigator, marking the request with a
 * check_nearby_user flag so the target knows where it came from.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.view.SquareNearbyListItem;

public class NearbyUserClickListener implements View.OnClickListener {
    final SquareNearbyListItem item;

    public NearbyUserClickListener(SquareNearbyListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The bundle replaces all extras on the intent, so it must carry every key
        // UserInfoActivity reads, here "user_id" and "check_nearby_user".
        Bundle b = new Bundle();
        b.putLong("user_id", SquareNearbyListItem.getUserInfo(this.item).uid);
        b.putBoolean("check_nearby_user", true);
        // Uses the default slide animations and keeps the list screen open, because finishCurrent
        // is false.
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity)this.item.getContext(), UserInfoActivity.class, false, b));
    }
}
