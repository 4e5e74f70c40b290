/*
 * Runnable that calls ShowPublicChatView.callBindData on its view when run.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowPublicChatView;

public class ShowPublicChatViewRefreshTask implements Runnable {
	final ShowPublicChatView view;

	public ShowPublicChatViewRefreshTask(ShowPublicChatView view) {
		this.view = view;
	}
@Override
public void run() {
    ShowPublicChatView.callBindData(view);
}

}
