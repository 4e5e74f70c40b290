/*
 * Applies a group lookup reply to the bind popup on the main thread. A successful reply fills the
 * content panel and stores the group only when the group matches the current search key and is a
 * normal group. Every other case shows the no-result panel.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.FamilyGroupBindPopupWindow;

import protocol.ErrCode;
import protocol.GroupInfo;
import protocol.GroupType;

/**
 * 网络结果处理任务
 */
class GroupBindResultRunnable implements Runnable {

    /**
     * Gives access to the popup window held by the query callback.
     */
    final GroupBindQueryCallback outer;
    final Response response;

    GroupBindResultRunnable(GroupBindQueryCallback outer, Response response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.getBody().result.success) {
            GroupInfo groupInfo = response.getBody().groupInfo;
            // A found group of another type, or one answering an older search key, is treated as
            // no result.
            if (groupInfo != null && groupInfo.gid == FamilyGroupBindPopupWindow.getKeyWords(outer.window) && groupInfo.gtype == GroupType.GroupTypeNormal) {
                FamilyGroupBindPopupWindow.getSearchingLayout(outer.window).setVisibility(View.GONE);
                FamilyGroupBindPopupWindow.getContentLayout(outer.window).setVisibility(View.VISIBLE);
                FamilyGroupBindPopupWindow.getNoResultLayout(outer.window).setVisibility(View.GONE);
                FamilyGroupBindPopupWindow.getLogo(outer.window).setImageURI(groupInfo.logourl);
                FamilyGroupBindPopupWindow.getName(outer.window).setText(groupInfo.name);
                // The stored info is what the bind click listener later checks against the search
                // key before reporting a selection.
                FamilyGroupBindPopupWindow.setInfo(outer.window, JGroupInfo.info(groupInfo));
                // Records the found group's id in a set held on the popup class, not on this
                // window.
                FamilyGroupBindPopupWindow.sHaveSearchedGroups.add(FamilyGroupBindPopupWindow.getInfo(outer.window).gid);
            } else {
                FamilyGroupBindPopupWindow.getSearchingLayout(outer.window).setVisibility(View.GONE);
                FamilyGroupBindPopupWindow.getContentLayout(outer.window).setVisibility(View.GONE);
                FamilyGroupBindPopupWindow.getNoResultLayout(outer.window).setVisibility(View.VISIBLE);
            }
        } else {
            FamilyGroupBindPopupWindow.getSearchingLayout(outer.window).setVisibility(View.GONE);
            FamilyGroupBindPopupWindow.getContentLayout(outer.window).setVisibility(View.GONE);
            FamilyGroupBindPopupWindow.getNoResultLayout(outer.window).setVisibility(View.VISIBLE);
            // Only the GroupNotExist error records an id, taken from the result, in the class-wide
            // not-exist set; other errors just show the no-result panel.
            if (response.getBody().result.code == ErrCode.GroupNotExist) {
                FamilyGroupBindPopupWindow.sNotExsitGroups.add(response.getBody().result.gid);
            }
        }
    }

}
