/*
 * Popup item handler that closes the extra popup and opens the search screen, using the popup's
 * context as the Activity for navigation.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.discovery.SearchActivity;
import com.duowan.more.ui.room.MainRoomExtraPop;

public class MainRoomSearchClickListener implements View.OnClickListener {

	final MainRoomExtraPop pop;

    public MainRoomSearchClickListener(MainRoomExtraPop pop) {
        this.pop = pop;
    }

	@Override
    public void onClick(View v) {
        this.pop.dismiss();
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) MainRoomExtraPop.getContext(this.pop),
                SearchActivity.class, 0, 0));
    }
}
