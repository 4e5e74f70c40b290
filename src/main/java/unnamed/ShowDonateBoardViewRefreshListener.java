/*
 * Pull-to-refresh listener for the donate board that subscribes to coin data again through
 * callSubscribeCoins.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowDonateBoardView;

public class ShowDonateBoardViewRefreshListener implements RefreshListener {
	final ShowDonateBoardView view;

	public ShowDonateBoardViewRefreshListener(ShowDonateBoardView view) {
		this.view = view;
	}
@Override
public void onRefresh() {
    ShowDonateBoardView.callSubscribeCoins(view);
}

}
