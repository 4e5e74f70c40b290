/*
 * Runnable that calls callBindMemberKvo on the online members view when run.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowOnlineMembersView;

public class ShowOnlineMembersViewRefreshTask implements Runnable {
	final ShowOnlineMembersView view;

	public ShowOnlineMembersViewRefreshTask(ShowOnlineMembersView view) {
		this.view = view;
	}
@Override
public void run() {
    ShowOnlineMembersView.callBindMemberKvo(view);
}

}
