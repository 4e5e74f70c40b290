/*
 * Bottom dialog for sending a gift: the user picks a gift from a pager, a count and a recipient,
 * and each choice arrives as an EventBus event that updates the dialog's labels. Android runs
 * onCreate on the first show, which inflates the layout and binds the gift list, plus the group
 * member list when a gid is already set. It also starts loading gifts on the working thread and
 * resets the count to one. Each show then sends E_GiftTargetSelected, and onGiftTarget works out
 * who receives the gift. The key-value bindings and the Tracer hold are released on detach.
 */
package com.duowan.more.ui.show;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.base.dialog.GBottomDialog;
import com.duowan.more.ui.base.view.GViewPager;
import com.duowan.more.ui.show.view.GiftTargetItem;

import java.util.ArrayList;

import unnamed.GiftMainClickListener;
import unnamed.GiftSendClickListener;
import unnamed.GiftRechargeClickListener;
import unnamed.GiftTargetClickListener;
import unnamed.GiftNumClickListener;
import unnamed.LoadGiftListTask;
import unnamed.GiftPagerAdapter;
import unnamed.EventBus;
import unnamed.KvoBinder;
import unnamed.AppLogger;
import unnamed.DataModules;
import unnamed.GroupManager;
import unnamed.GroupMemberList;
import unnamed.GiftDialogHost;
import unnamed.GiftList;
import unnamed.KvoEvent;
import unnamed.Tracer;

public class GiftDialog extends GBottomDialog {

    private ViewGroup mRootView;
    private GiftPagerAdapter mAdapter;
    private TextView mGiftNum, mTarget;
    private View mSendBtn, mRechargeBtn, mMainView, mShadow;
    private LinearLayout mNumSelectLayout, mTargetSelectLayout;
    /**
     * -1 means no recipient or no group has been chosen yet; neither field is reset between shows.
     */
    private long mDoneeId = -1, mGid = -1;
    private KvoBinder mBinder;
    private GiftDialogHost.GiftSelectListener mListener;
    /**
     * Set when the member list changes and cleared once the target items have been rebuilt.
     */
    private boolean mIsMemberListChanged = true;

    public GiftDialog(Context context) {
        super(context);
        mBinder = new KvoBinder(this);
        // The context must be an Activity; it is kept as the owner and later handed to the gift
        // pager adapter.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        initViews();
        loadGiftData();
        bindClickListeners();
    }

    private void initViews() {
        mRootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_gift_list, null);
        setContentView(mRootView);
        mMainView = findViewById(R.id.dgl_main_ly);
        mShadow = mMainView.findViewById(R.id.dgl_shadow);
        mSendBtn = findViewById(R.id.dgl_send);
        mRechargeBtn = findViewById(R.id.dgl_recharge);
        mGiftNum = (TextView) findViewById(R.id.dgl_num);
        mTarget = (TextView) findViewById(R.id.dgl_target);
        GViewPager pager = (GViewPager) findViewById(R.id.dgl_viewpager);

        mAdapter = new GiftPagerAdapter(getOwnerActivity());
        pager.setAdapter(mAdapter);

        // 修改布局宽度为全屏
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(param);
    }

    private void bindClickListeners() {
        mMainView.setOnClickListener(new GiftMainClickListener(this));
        mSendBtn.setOnClickListener(new GiftSendClickListener(this));
        mRechargeBtn.setOnClickListener(new GiftRechargeClickListener(this));
        mTarget.setOnClickListener(new GiftTargetClickListener(this));
        mGiftNum.setOnClickListener(new GiftNumClickListener(this));
    }

    @FwEventAnnotation(name = "E_GiftNumberSelected", thread = 1)
    public void onGiftNumber(EventBus.Event2 params) {
        String num = params.getFirstArg(String.class);
        mGiftNum.setText(num);
        hideSelectPanels();
    }

    @FwEventAnnotation(name = "E_GiftTargetSelected", thread = 1)
    public void onGiftTarget(EventBus.Event2 params) {
        long val = params.getFirstArg(Long.class);
        // -1 stands for no uid given; with no group either, there is nobody to send to.
        if (val == -1 && mGid == -1) {
            AppLogger.logError(this, "gift dialog should have a uid or gid !");
            return;
        }

        if (val == -1) {
            // When no uid is given, an earlier choice is kept, and the group owner is used only if
            // nothing was chosen before.
            if (mDoneeId == -1) {
                mDoneeId = JGroupInfo.info(mGid).ownerid;
            }
        } else {
            mDoneeId = val;
        }
        // 送礼对象须为群主或麦上的用户
        if (mGid != -1 && mDoneeId != JGroupInfo.info(mGid).ownerid) {
            // Scans the show's current list by value for the recipient's uid. For example, in
            // group 5 owned by 100, choosing 200 when 200 is not listed switches back to 100 and
            // resets the count to one.
            ShowModuleData.ShowInfo data = ShowModuleData.getShowInfo(mGid);
            boolean isToShower = false;
            for (int i = 0; i < data.list.size(); i++) {
                if (data.list.valueAt(i).uid == mDoneeId) {
                    isToShower = true;
                    break;
                }
            }
            if (!isToShower) { // 使传送的对象为群主
                mDoneeId = JGroupInfo.info(mGid).ownerid;
                EventBus.sendEvent("E_GiftNumberSelected", "1");
            }
        }
        JUserInfo info = JUserInfo.info(mDoneeId);
        mBinder.bind("nickname", info);
        mBinder.bind("logourl", info);
        hideSelectPanels();
    }

    @FwEventAnnotation(name = "E_GiftHideListPanel", thread = 1)
    public void onHideListPanel(EventBus.Event2 params) {
        hideSelectPanels();
    }

    private void hideSelectPanels() {
        if (mTargetSelectLayout != null) {
            mTargetSelectLayout.setVisibility(View.GONE);
        }
        if (mNumSelectLayout != null) {
            mNumSelectLayout.setVisibility(View.GONE);
        }
        // mShadow is used without a null check, so this must only run after initViews.
        mShadow.setVisibility(View.GONE);
    }

    private void loadGiftData() {
        GiftList giftList = DataModules.payData.get(GiftList.class);
        mBinder.bind("giftList", giftList);

        // On the first show this depends on show(gid, uid, listener) having set mGid before
        // super.show(). Later shows do not rerun onCreate, so this binding is not redone for a new
        // gid.
        if (mGid != -1) {
            GroupMemberList memberList = GroupManager.getGroupMembers(mGid);
            mBinder.bind("mMemberList", memberList);
        }

        // Paired with Tracer.release in releaseBinder on detach.
        Tracer.acquire(this);
        DThread.post(DThread.RunnableThread.WorkingThread, new LoadGiftListTask(this, giftList));

        // 礼物数量重置为1
        EventBus.sendEvent("E_GiftNumberSelected", "1");
    }

    public void show(long uid, GiftDialogHost.GiftSelectListener listener) {
        mListener = listener;
        // super.show() comes before the event so that, on the first show, onCreate has already
        // built the views the handler touches.
        super.show();
        EventBus.sendEvent("E_GiftTargetSelected", uid);
    }

    public void show(long gid, long uid, GiftDialogHost.GiftSelectListener listener) {
        // mGid must be set before the shared show path, so the first onCreate and the recipient
        // check both see the group.
        mGid = gid;
        show(uid, listener);
    }

    private void refreshTargetItems() {
        if (mTargetSelectLayout != null) {
            mTargetSelectLayout.removeAllViews();
            GroupMemberList group = GroupManager.getGroupMembers(mGid);
            ArrayList<JGroupMember> memberList = group.mMemberList;

            int count = memberList.size();
            for (int i = 0; i < count; i++) {
                // Stops at the first member whose roler is below 35, so only the leading run at 35
                // or above is listed; for example, rolers 50, 40, 20, 60 list only the first two.
                if (memberList.get(i).roler < 35) {
                    break;
                }
                View item = GiftTargetItem.makeView(memberList.get(i).uid, getContext());
                mTargetSelectLayout.addView(item);
            }
            // If nobody qualified, the current recipient is shown alone, so the panel always has
            // at least one item before the arrow.
            if (mTargetSelectLayout.getChildCount() == 0) {
                View item = GiftTargetItem.makeView(mDoneeId, getContext());
                mTargetSelectLayout.addView(item);
            }

            ImageView arrowView = new ImageView(getContext());
            arrowView.setImageResource(R.drawable.icon_gift_arrow);
            mTargetSelectLayout.addView(arrowView);
            mIsMemberListChanged = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseBinder();
        if (mAdapter != null) {
            mAdapter.release();
            mAdapter = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back hides rather than dismisses, so the dialog keeps its views and bindings for the
        // next show.
        hide();
    }

    @Override
    public void hide() {
        // Closing the picker panels first means a reopened dialog starts with them collapsed.
        hideSelectPanels();
        super.hide();
    }


    private void releaseBinder() {
        mBinder.clearAll();
        Tracer.release(this);
    }

    @SuppressWarnings("unchecked")
    @KvoAnnotation(name = "giftList", targetClass = GiftList.class, thread = 1)
    public void setData(KvoEvent params) {
        ArrayList giftList = (ArrayList) params.value;
        // A null or empty list is ignored, leaving the adapter's current gifts and selection as
        // they were.
        if (giftList == null || giftList.size() == 0) {
            return;
        }

        mAdapter.setData(giftList);
        mAdapter.setFirstSelected();
    }

    @KvoAnnotation(name = "mMemberList", targetClass = GroupMemberList.class, thread = 1)
    public void onGroupMemberListChanged(KvoEvent params) {
        mIsMemberListChanged = true;
        refreshTargetItems();
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void onUserNick(KvoEvent p) {
        mTarget.setText(p.getValue(String.class));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int[] location = new int[2];
        mRechargeBtn.getLocationOnScreen(location);
        // getRawY uses screen coordinates like location, so any touch above the recharge button's
        // top edge hides the dialog; for example, with the button top at 1200, a touch at 900
        // hides it. The event still goes on to super.
        if (event.getRawY() < location[1]) {
            hide();
        }
        return super.onTouchEvent(event);
    }
}
