/*
 * Builds and owns the main room screen for one show. The constructor loads the show data and posts
 * view setup to the main handler; that setup adds the chat list to the root layout and wires the
 * owner seat and guest list. The listeners it creates read its package-visible fields and call
 * back into showGuestMenu. release frees the chat list and the member dialog, and nulls chatList
 * so late callbacks skip it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.im.refactor.ChatListView;
import com.duowan.more.ui.show.GuestMenuDialog;
import com.duowan.more.ui.show.view.ShowGuestListView;
import com.duowan.more.ui.show.view.ShowOwnerSeatItem;

// 房间主界面数据
public class ShowMainController {

    public ShowMainController(long id, RelativeLayout rootLayout) {
        this.showId = id;
        showData = JShowData.info(showId);
        this.rootLayout = rootLayout;
        // View setup runs later, not in the constructor. chatList and ownerSeat stay null until
        // then, which is why setListViewVisibility and release null-check chatList.
        MainHandler.getInstance().post(1, new ShowMainInitRunnable(this));
    }

    // 释放资源
    public void release() {
        if (chatList != null) {
            chatList.release();
            chatList = null;
        }
        if (guestMenu != null) {
            guestMenu.release();
        }
    }

    final void initViews() {
        initChatList();
        initSeatAndGuests();
    }

    private void initChatList() {
        // Inflated with attachToRoot false so it can be added below with its own RelativeLayout
        // params.
        chatList = (ChatListView) LayoutInflater.from(rootLayout.getContext()).inflate(R.layout.layout_chat_list_view, rootLayout, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The list fills rootLayout above the view with id show_act_count_commend, starting below
        // a title-bar-height top margin.
        params.addRule(RelativeLayout.ABOVE, R.id.show_act_count_commend);
        params.topMargin = rootLayout.getResources().getDimensionPixelSize(R.dimen.show_title_bar_height);
        rootLayout.addView(chatList, params);
        chatList.setCallBack(new ChatListLoadListener(this));
        // Binds the group session and message cache for this show id before the visibility check.
        chatList.bindData(ChatSessionUtil.getGroupSession(showId), ChatSessionUtil.getGroupMessageCache(showId));
        if (isChatListHidden()) {
            setListViewVisibility(View.GONE);
        }
    }

    private void initSeatAndGuests() {
        ownerSeat = (ShowOwnerSeatItem) rootLayout.findViewById(R.id.show_act_owner_seat);
        ownerSeat.setShowData(showData);
        ShowGuestListView guestContainer = (ShowGuestListView) rootLayout.findViewById(R.id.show_act_guest_container);
        // guestListener is the GuestItemClickListener built at field init, so guest taps route
        // back to this controller.
        guestContainer.prepare(showId, guestListener, false);

        ownerSeat.setOnClickListener(new OwnerSeatClickListener(this));
    }

    final void showGuestMenu(long targetId) {
        // The menu opens unless the owner targets themselves. For example, owner 100 tapping 100
        // shows nothing, while viewer 200 tapping owner 100 opens it. The second show argument
        // tells the dialog whether the viewer is the owner.
        if (targetId != showData.info.ownerid || showData.info.ownerid != AccountApi.getCurrentUid()) {
            if (guestMenu == null)
                guestMenu = new GuestMenuDialog(rootLayout.getContext());
            guestMenu.show(targetId, showData.info.ownerid == AccountApi.getCurrentUid(), menuListener);
        }
    }

    public void onBackgroundChanged(String bg) {
        ((AsyncImageView) rootLayout.findViewById(R.id.show_act_show_stage_background)).setImageURI(bg);
    }

    public void onBtnFollowClick() {
        long ownerId = showData.info.ownerid;
        // Only non-owners can follow. When the lowest bit of contact.state is set the owner is
        // removed as a contact; otherwise the owner is added and a follow stat is reported. Either
        // way the contact is queried afterwards.
        if (ownerId != AccountApi.getCurrentUid()) {
            JContactInfo contact = JContactInfo.info(ownerId);
            if ((contact.state & 1) != 0)
                ModuleScopes.contactScope.get(ContactApi.class).removeContact(ownerId, null);
            else {
                ModuleScopes.contactScope.get(ContactApi.class).addContact(ownerId, "", null);
                StatTracker.reportEvent(rootLayout.getContext(), AccountApi.getCurrentUid(), "follow_in_show");
            }
            ModuleScopes.contactScope.get(ContactApi.class).queryContact(ownerId, null);
        }
    }

    public void setListViewVisibility(int visible) {
        if (chatList != null)
            chatList.setVisibility(visible);
    }

    private boolean isChatListHidden() {
        // Hidden only when both bits 4 and 8 are set: flags 12 hides the list, while flags 4 alone
        // does not.
        return (showData.info.flags & 4) > 0 && (showData.info.flags & 8) > 0;
    }

    /**
     * 公频 聊天列表
     */
    ChatListView chatList;

    /**
     * Field initializers run before the constructor body, so these listeners capture this while
     * showId and showData are still unset; they read those fields only when clicked.
     */
    private ShowItemClickListener guestListener = new GuestItemClickListener(this);
    long showId;
    JShowData showData;

    /**
     * 主播座位
     */
    private ShowOwnerSeatItem ownerSeat;

    /**
     * 显示会员资料
     */
    GuestMenuDialog guestMenu;

    /**
     * Every view lookup and the dialog context come from this layout.
     */
    RelativeLayout rootLayout;

    /**
     * 会员资料弹出框按钮响应
     */
    private GuestMenuDialog.ItemClickListener menuListener = new GuestMenuListener(this);
}
