/*
 * Applies a successful tag save to the activity's info. The tag list becomes just the pending
 * tempTag, or empty when tempTag is -1, and is stored both as a comma-joined string and as a list.
 * Toasts report success, failure or timeout.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.more.R;
import com.duowan.more.ui.show.ShowTagEditActivity;

import java.util.ArrayList;
import java.util.List;

public class TagSaveResponseListener implements Request.ResponseCallback {
    final ShowTagEditActivity activity;

    public TagSaveResponseListener(ShowTagEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            List<Object> tagIds = new ArrayList<Object>();
            // -1 means no pending tag, the value TempTagClearClickListener sets. For example,
            // tempTag 7 gives tags "7" and list [7], while -1 gives "" and [].
            if (ShowTagEditActivity.getInfo(activity).tempTag != -1)
                tagIds.add(ShowTagEditActivity.getInfo(activity).tempTag);
            ShowTagEditActivity.getInfo(activity).setValue("tags", TextUtils.join(",", tagIds));
            // The same list object is stored, so tags and tagIdList hold at most one id.
            ShowTagEditActivity.getInfo(activity).setValue("tagIdList", (List<Object>) tagIds);
            ToastUtils.showToastRes(R.string.show_edit_success);
        } else {
            ToastUtils.showToastRes(R.string.show_edit_failed);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
