/*
 * Click listener that closes the extra popup it was built with by calling dismiss on every click.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.room.MainRoomExtraPop;

public class MainRoomDismissListener implements View.OnClickListener {

	final MainRoomExtraPop pop;

    public MainRoomDismissListener(MainRoomExtraPop pop) {
        this.pop = pop;
    }

	@Override
    public void onClick(View v) {
        this.pop.dismiss();
    }
}
