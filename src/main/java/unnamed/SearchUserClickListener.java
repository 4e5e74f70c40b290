/*
 * Opens the user info screen for the user shown in a search row. The uid goes into the extras
 * under user_id, together with a check_nearby_user flag set to true.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.more.ui.discovery.view.SearchUserItemView;
import com.duowan.more.ui.user.UserInfoActivity;

public class SearchUserClickListener implements View.OnClickListener {
    final SearchUserItemView view;

    public SearchUserClickListener(SearchUserItemView searchUserItemView) {
        this.view = searchUserItemView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", SearchUserItemView.getUserInfo(this.view).uid);
        bundle.putBoolean("check_nearby_user", true);
        // The view's context is cast to Activity, so the row must sit inside an activity; the
        // bundle travels with the navigation request.
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) this.view.getContext(), UserInfoActivity.class, false, bundle));
    }
}
