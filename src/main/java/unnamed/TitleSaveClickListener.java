/*
 * Saves the edited show title. An empty field toasts and stops; otherwise it sends a group update
 * carrying only the group id and new name and reports a stat event. TitleSaveResponseListener
 * finishes the activity on success.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.show.ShowTitleEditActivity;

import protocol.GroupInfo;

public class TitleSaveClickListener implements View.OnClickListener {
    final ShowTitleEditActivity activity;

    public TitleSaveClickListener(ShowTitleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        String value = ((EditText) ShowTitleEditActivity.getEdit(activity).getView()).getText().toString();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showToastRes(R.string.show_edit_not_null);
            return;
        }

        GroupInfo.Builder groupInfo = GroupInfo.newBuilder();
        groupInfo.gid(ShowTitleEditActivity.getGid(activity)).name(value);
        ModuleScopes.groupScope.get(GroupService.class).updateGroup(groupInfo.build(), new TitleSaveResponseListener(this));
        // The stat is reported when the request is sent, before any response, so failed saves are
        // counted too.
        StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "edit_show_info");
    }
}
