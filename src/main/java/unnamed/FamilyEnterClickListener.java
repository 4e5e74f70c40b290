/*
 * On click, opens the detail screen for the group captured at construction, passing its gid and 0.
 * It then reports an "enter_family_from_show_icon" statistics event under the current uid.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.show.mode.NormalModeView;

public class FamilyEnterClickListener implements View.OnClickListener {

	final NormalModeView view;
	/**
	 * Fixed when the listener is built, so later changes to the view's group info do not reach
	 * this click.
	 */
	final JGroupInfo groupInfo;

	public FamilyEnterClickListener(NormalModeView view, JGroupInfo groupInfo) {
		this.view = view;
		this.groupInfo = groupInfo;
	}

	@Override
	public void onClick(View v) {
		FamilyDetailActivity.goFamilyDetail((Activity) view.getContext(), groupInfo.gid, 0);
		StatTracker.reportEvent(view.getContext(), AccountApi.getCurrentUid(), "enter_family_from_show_icon");
	}

}
