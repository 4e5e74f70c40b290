/*
 * Handles the reply to a group lookup in the bind popup. A timeout for the currently searched id
 * hides the searching and content panels and shows the no-result panel. Any reply is passed,
 * together with its response, to a task posted on the main thread.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.family.FamilyGroupBindPopupWindow;

/**
 * 绑定网络请求回调，处理回应
 */
public class GroupBindQueryCallback implements Request.ResponseCallback {

    final FamilyGroupBindPopupWindow window;

    public GroupBindQueryCallback(FamilyGroupBindPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onTimeOut(Response response) {
        // Timeouts for an older search key are ignored, so they cannot overwrite the panels of a
        // newer search.
        if (response.getBody().groupInfoReq.gid == FamilyGroupBindPopupWindow.getKeyWords(window)) {
            FamilyGroupBindPopupWindow.getSearchingLayout(window).setVisibility(View.GONE);
            FamilyGroupBindPopupWindow.getContentLayout(window).setVisibility(View.GONE);
            FamilyGroupBindPopupWindow.getNoResultLayout(window).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRespond(Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new GroupBindResultRunnable(this, response));
    }

}
