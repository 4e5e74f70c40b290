/*
 * Popup item handler that closes the extra popup, then opens the show history screen from the
 * popup's context. That context must be an Activity for the cast to work.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.room.MainRoomExtraPop;
import com.duowan.more.ui.show.ShowHistoryActivity;

public class MainRoomHistoryClickListener implements View.OnClickListener {

	final MainRoomExtraPop pop;

    public MainRoomHistoryClickListener(MainRoomExtraPop pop) {
        this.pop = pop;
    }

	@Override
    public void onClick(View v) {
        this.pop.dismiss();
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) MainRoomExtraPop.getContext(this.pop), ShowHistoryActivity.class));
    }
}
