/*
 * Lists the online members of a show group in a pull-to-refresh list, with a header showing the
 * online count out of the maximum. The constructor builds the list and header through
 * setupListView and posts a refresh task. Outside listener, adapter and task classes reach the
 * private methods through static helpers. bindMemberKvo observes the group's member-list model and
 * two JGroupInfo counters: list changes update the adapter, and counter changes rewrite the
 * header. showActionDialog builds an action list from a uid and role based on ownership and role.
 * Focus re-requests the show owner and reports a stat; release drops the list and unbinds.
 */
package com.duowan.more.ui.show.mode;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.base.listview.PullToRefreshListView;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.show.view.ShowMemberListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountApi;
import unnamed.ActionDialogs;
import unnamed.StatTracker;
import unnamed.DensityUtil;
import unnamed.EndlessLoadingAdapter;
import unnamed.GroupMemberModel;
import unnamed.GroupUtils;
import unnamed.CollectionUtils;
import unnamed.ModuleScopes;
import unnamed.ShowOnlineMembersViewActionListener;
import unnamed.ShowOnlineMembersViewAdapter;
import unnamed.ShowOnlineMembersViewMemberClickListener;
import unnamed.ShowOnlineMembersViewRefreshListener;
import unnamed.ShowOnlineMembersViewRefreshTask;
import unnamed.ShowOnlineMembersViewRequestCallback;
import unnamed.ShowRemoteService;
import unnamed.MainHandler;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class ShowOnlineMembersView extends ShowPublicViewItem {
    private ShowMemberListItem.MemberClickListener mItemClickListener = new ShowOnlineMembersViewMemberClickListener(this);
    private PullToRefreshListView mListView;
    private EndlessLoadingAdapter<JGroupMember> mAdapter;
    private CommonActionDialog mActionDialog;
    /**
     * Kept so unbindMemberKvo unbinds the exact object that was bound. JGroupInfo, by contrast, is
     * looked up again by mGid.
     */
    private GroupMemberModel mMemberContainer;
    private TextView mOnline;
    /**
     * Both counters start at 0 and are formatted together, so the header shows 0 for whichever
     * value has not arrived yet.
     */
    private int mOnlineCount;
    private int mMaxMembers;
    private boolean mInitialized;
    /**
     * Tracks whether the KVO bindings are active, so repeated bind or unbind calls do nothing.
     */
    private boolean mHasBound;

    // Entry points used by the listener, adapter and task classes
    public static void callBindMemberKvo(ShowOnlineMembersView view) {
        view.bindMemberKvo();
    }

    public static void callShowActionDialog(ShowOnlineMembersView view, Object[] args) {
        view.showActionDialog(args);
    }

    public static ShowMemberListItem.MemberClickListener getItemClickListener(ShowOnlineMembersView view) {
        return view.mItemClickListener;
    }

    public static void callSubscribeMembers(ShowOnlineMembersView view) {
        view.subscribeMembers();
    }

    public static PullToRefreshListView getListView(ShowOnlineMembersView view) {
        return view.mListView;
    }

    public ShowOnlineMembersView(Context context, long gid) {
        super(context, gid);
        mListView = new PullToRefreshListView(getContext());
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The flag is false on a new instance, so the constructor always runs setupListView.
        if (!mInitialized) {
            setupListView();
            mInitialized = true;
        }
        // Unlike the donate board, the refresh task is posted on every construction, outside the
        // flag check.
        MainHandler.getInstance().post(1, new ShowOnlineMembersViewRefreshTask(this));
    }

    @Override
    public void release() {
        // The list is torn down only when both the adapter and the list exist.
        if (mAdapter != null && mListView != null) {
            mListView.release();
            mAdapter = null;
            mListView = null;
        }
        mInitialized = false;
        unbindMemberKvo();
    }

    private void bindMemberKvo() {
        if (!mHasBound) {
            // getGroupDetail may return null. The unbind path checks for that before unbinding.
            mMemberContainer = GroupUtils.getGroupDetail(mGid);
            Kvo.bind(mMemberContainer, "SearchGroupMemberList", this, "onMemberListChanged");

            JGroupInfo group = JGroupInfo.info(mGid);
            Kvo.bind(group, "maxmembers", this, "onMaxMembersChanged");
            Kvo.bind(group, "members", this, "onMemberCountChanged");
            mHasBound = true;
        }
    }

    private void unbindMemberKvo() {
        if (mHasBound) {
            if (mMemberContainer != null) {
                Kvo.unbind(mMemberContainer, "SearchGroupMemberList", this, "onMemberListChanged");
            }
            JGroupInfo group = JGroupInfo.info(mGid);
            Kvo.unbind(group, "maxmembers", this, "onMaxMembersChanged");
            Kvo.unbind(group, "members", this, "onMemberCountChanged");
            mHasBound = false;
        }
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, thread = 1)
    public void onMemberCountChanged(KvoEvent event) {
        // Each counter change stores its value and reformats the header from both stored counts.
        mOnlineCount = event.getValue(Integer.class, 1);
        updateOnlineCount();
    }

    @KvoAnnotation(name = "maxmembers", targetClass = JGroupInfo.class, thread = 1)
    public void onMaxMembersChanged(KvoEvent event) {
        mMaxMembers = event.getValue(Integer.class, 15);
        updateOnlineCount();
    }

    @KvoAnnotation(name = "SearchGroupMemberList", targetClass = GroupMemberModel.class, thread = 1)
    public void onMemberListChanged(KvoEvent event) {
        // Unchecked cast: the observed value is assumed to be a list of JGroupMember.
        List<JGroupMember> list = (List<JGroupMember>) event.value;
        // A null list is ignored, and so is a non-empty list without change details. An empty list
        // without changes falls through and clears the adapter. For example, 3 members with no
        // changes does nothing, while 0 members with no changes calls setDatas with the empty
        // list.
        if (list == null || (!list.isEmpty() && CollectionUtils.isEmpty(event.changes))) return;

        // Only an insertion described by an NSRange updates a slice. For example, location 20 and
        // length 10 refresh just those rows. Any other change kind, or an index set in another
        // form, resets the whole data set.
        if (!CollectionUtils.isEmpty(event.changes)) {
            Object kindValue = event.changes.get("changeKind");
            Object indexSet = event.changes.get("changeIndexesKey");
            if (kindValue instanceof KvoArray.NSKeyValueSetMutationKind && indexSet instanceof KvoArray.NSRange) {
                KvoArray.NSKeyValueSetMutationKind kind = ((KvoArray.NSKeyValueSetMutationKind) kindValue);
                if (kind == KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion) {
                    mAdapter.setDataRange(list, ((KvoArray.NSRange) indexSet).location, ((KvoArray.NSRange) indexSet).length);
                    return;
                }
            }
        }
        mAdapter.setDatas(list);
    }

    private void updateOnlineCount() {
        // The format string takes two integers, the online count and then the maximum.
        String onlineCount = String.format(getResources().getString(R.string.show_online_num),
                mOnlineCount, mMaxMembers);
        mOnline.setText(onlineCount);
    }

    private void setupListView() {
        mAdapter = new ShowOnlineMembersViewAdapter(this, ShowMemberListItem.class);
        mListView.setRefreshListener(new ShowOnlineMembersViewRefreshListener(this));
        mListView.setAdapter(mAdapter);

        mOnline = new TextView(getContext());
        mOnline.setBackgroundResource(R.drawable.background_show_online_count);
        // Left and top padding are converted from dp; right and bottom are zero.
        mOnline.setPadding(DensityUtil.dip2px(getContext(), 10.0f), DensityUtil.dip2px(getContext(), 1.5f), 0, 0);
        mOnline.setTextColor(Color.WHITE);
        mOnline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Sets the raw format string as text. The first count event replaces it with the formatted
        // counts.
        mOnline.setText(getResources().getText(R.string.show_online_num));


        FrameLayout.LayoutParams params;
        // Wrapping the TextView in a FrameLayout gives it wrap-content size and a 3dp top margin
        // within the header row.
        FrameLayout frameLayout = new FrameLayout(getContext());
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dip2px(getContext(), 3.0f);
        frameLayout.addView(mOnline, params);

        // mOnline is created here in the constructor, before the posted refresh task can run, so
        // the count callbacks find it set.
        mListView.addHeaderView(frameLayout);
    }

    @Override
    public void onLoseFocus() {

    }

    private void subscribeMembers() {
        // Each request gets a new callback instance tied to this view.
        ModuleScopes.showScope.get(ShowRemoteService.class).requestShowOwner(mGid, new ShowOnlineMembersViewRequestCallback(this));
    }

    private void showActionDialog(Object[] args) {
        // The dialog and its action listener are created on first use and reused afterwards.
        if (mActionDialog == null) {
            mActionDialog = new CommonActionDialog(getContext(), new ShowOnlineMembersViewActionListener(this));
        }

        mActionDialog.show(buildActions(args), args);
    }

    private List<CommonActionDialog.ActionItem> buildActions(Object[] args) {
        // args[0] must be a Long uid and args[1] an Integer role. Other types throw
        // ClassCastException, and a null role throws NullPointerException on unboxing. The same
        // array is passed on to the dialog's show call.
        long uid = (Long) args[0];
        int role = (Integer) args[1];

        // Capacity 5 covers the largest branch below, which adds four actions.
        List<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>(5);
        long me = AccountApi.getCurrentUid();
        JShowData showData = JShowData.info(mGid);

        // The owner sees the following. For themself: profile and gift. For a target with role 35
        // or higher: profile, remove guest, gift and kick. For anyone else: profile, set VIP and
        // kick. For example, the owner tapping another member with role 40 gets four actions.
        if (showData.info.ownerid == me) {
            if (uid == me) {
                actions.add(ActionDialogs.ACTION_GOTO_USER);
                actions.add(ActionDialogs.ACTION_SEND_GIFT);

            } else if (role >= 35) {
                actions.add(ActionDialogs.ACTION_GOTO_USER);
                actions.add(ActionDialogs.ACTION_REMOVE_GUEST);

                actions.add(ActionDialogs.ACTION_SEND_GIFT);
                actions.add(ActionDialogs.ACTION_KICK);
            }else {
                actions.add(ActionDialogs.ACTION_GOTO_USER);
                actions.add(ActionDialogs.ACTION_SET_VIP);
                actions.add(ActionDialogs.ACTION_KICK);
            }

        }else {
            // For a non-owner, role refers to the tapped member. Role 35 or higher gives remove
            // guest and gift on oneself, or gift and profile on others. A lower role gives profile
            // only, even when tapping oneself.
            if (role >= 35) {
                if (uid == me) {
                    actions.add(ActionDialogs.ACTION_REMOVE_GUEST);
                    actions.add(ActionDialogs.ACTION_SEND_GIFT);

                }else {
                    actions.add(ActionDialogs.ACTION_SEND_GIFT);
                    actions.add(ActionDialogs.ACTION_GOTO_USER);
                }

            }else {
                actions.add(ActionDialogs.ACTION_GOTO_USER);
            }
        }
        return actions;
    }

    @Override
    public void onGetFocus() {
        // The owner is requested again every time the view gains focus, not only at construction.
        subscribeMembers();
        StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "check_online_members_in_show");
    }

    /**
     * A second public route to subscribeMembers, alongside callSubscribeMembers.
     */
    public static void subscribeMembersOf(ShowOnlineMembersView owner) {
        owner.subscribeMembers();
    }
}
