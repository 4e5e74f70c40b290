/*
 * Completion callback for donate board requests: a timeout or any reply, whatever its result, ends
 * the list's pull-to-refresh state when the list view exists.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowDonateBoardView;

public class ShowDonateBoardViewRequestCallback implements Request.ResponseCallback {
	final ShowDonateBoardView view;

	public ShowDonateBoardViewRequestCallback(ShowDonateBoardView view) {
		this.view = view;
	}
	@Override
	public void onTimeOut(Response response) {
		if (ShowDonateBoardView.getListView(view) != null) {
			ShowDonateBoardView.getListView(view).onRefreshComplete();
		}
	}

	@Override
	public void onRespond(Response response) {
		if (ShowDonateBoardView.getListView(view) != null) {
			ShowDonateBoardView.getListView(view).onRefreshComplete();
		}
	}

}
