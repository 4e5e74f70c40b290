/*
 * Runnable that calls callRegisterCoinKvo and then callSubscribeCoins on the donate board view, in
 * that order.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowDonateBoardView;

public class ShowDonateBoardViewRefreshTask implements Runnable {
	final ShowDonateBoardView view;

	public ShowDonateBoardViewRefreshTask(ShowDonateBoardView view) {
		this.view = view;
	}
@Override
public void run() {
    ShowDonateBoardView.callRegisterCoinKvo(view);
    ShowDonateBoardView.callSubscribeCoins(view);
}

}
