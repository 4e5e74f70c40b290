/*
 * Row that shows one group member's profile and lets the viewer open a dialog to view or kick that
 * member. update stores the member and posts GroupMemberDataRunnable to the working thread; the
 * views are then filled only by KVO callbacks, each bound to one field of JGroupMember,
 * ContactStore.ContactStateEntry, JUserInfo or JUserActiveData. Detaching from the window posts
 * GroupMemberRefreshRunnable. The static accessors expose the member, binder, dialog and kick
 * steps to the separate listener, runnable and callback classes, which receive this item.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.List;

import protocol.UserInfo;

import unnamed.AstrologyManager;
import unnamed.ContactStore;
import unnamed.GroupMemberActionListener;
import unnamed.GroupMemberClickListener;
import unnamed.GroupMemberDataRunnable;
import unnamed.GroupMemberKickCallback;
import unnamed.GroupMemberRefreshRunnable;
import unnamed.GroupMemberApi;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.Kvo;

public class GroupMemberListNormalItem extends GroupMemberListItem {

    private TextView mName, mSignature, mAge, mAstrology, mCharm, mActive, mRich;
    private AsyncImageView mPortrait;
    private View mSexView;
    private TextView mOwner;
    private KvoBinder mBinder;
    /**
     * Set by update and read by kickOffMember for gid and uid, so a kick must come after update.
     */
    private JGroupMember mMember;

    public GroupMemberListNormalItem(Context context) {
        super(context);
        initViews();
    }

    public GroupMemberListNormalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupMemberListNormalItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The binder is built first, then the layout is inflated into this view and the child views
     * are looked up; the click listener receives this item.
     */
    private void initViews() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_groupmember_list_normal_item, this);

        mActive = (TextView) findViewById(R.id.vgmlni_active);
        mAge = (TextView) findViewById(R.id.vgmlni_age);
        mAstrology = (TextView) findViewById(R.id.vgmlni_astrology);
        mCharm = (TextView) findViewById(R.id.vgmlni_charm);
        mName = (TextView) findViewById(R.id.vgmlni_nick);
        mSignature = (TextView) findViewById(R.id.vgmlni_signature);
        mPortrait = (AsyncImageView) findViewById(R.id.vgmlni_portrait);
        mRich = (TextView) findViewById(R.id.vgmlni_rich);
        mSexView = findViewById(R.id.vgmlni_sex_layout);
        mOwner = (TextView) findViewById(R.id.vgmlni_owner);

        setOnClickListener(new GroupMemberClickListener(this));
    }

    @Override
    public void update(JGroupMember member) {
        mMember = member;
        loadDetails(member);
    }

    private void cancelTasks() {
        DThread.post(DThread.RunnableThread.WorkingThread, new GroupMemberRefreshRunnable(this));
    }

    private void loadDetails(JGroupMember member) {
        DThread.post(DThread.RunnableThread.WorkingThread, new GroupMemberDataRunnable(this, member));
    }

    @KvoAnnotation(a = "roler", c = JGroupMember.class, e = 1)
    public void setRole(KvoEvent event) {
        // A missing value defaults to 20, which hides the owner label; only role 99 shows it.
        int value = event.getValue(Integer.class, 20);
        mOwner.setVisibility(value == 99 ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(a = "state", c = ContactStore.ContactStateEntry.class, e = 1)
    public void setContactState(KvoEvent event) {
        // Bit 2 of the state controls the visibility of the whole row, not just one child. For
        // example, state 3 has the bit set and shows the row, while state 4 lacks it and sets the
        // row to GONE.
        int state = event.getValue(Integer.class, 0);
        setVisibility((state & 2) != 0 ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(a = "nickname", c = JUserInfo.class, e = 1)
    public void setNick(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "sex", c = JUserInfo.class, e = 1)
    public void setSex(KvoEvent event) {
        // Only 2 selects the man background; the default 1 and every other value select the woman
        // background.
        int sex = event.getValue(Integer.class, 1);
        mSexView.setBackgroundResource(sex == 2 ? R.drawable.background_contact_item_sex_man : R.drawable.background_contact_item_sex_woman);
    }

    @KvoAnnotation(a = "signature", c = JUserInfo.class, e = 1)
    public void setSignature(KvoEvent event) {
        mSignature.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "logourl", c = JUserInfo.class, e = 1)
    public void setPortrait(KvoEvent event) {
        mPortrait.setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "birthday", c = JUserInfo.class, e = 1)
    public void setBirthday(KvoEvent event) {
        // The value is handled as seconds, because it is compared with currentTimeMillis divided
        // by 1000.
        Long value = event.getValue(Long.class, 0L);
        // 0 is treated as having no birthday and shows age 0.
        if (value == 0L) {
            mAge.setText(String.format(getContext().getString(R.string.age_format), 0));
        } else {
            // Counts whole 365-day years and truncates, ignoring leap days. For example, a
            // difference of 63072000 seconds divided by 31536000 gives age 2.
            int age = (int) ((((System.currentTimeMillis()) / 1000) - value) / (60 * 60 * 24 * 365));
            mAge.setText(String.format(getContext().getString(R.string.age_format), age));
        }
        // The astrology text is set for every value, including 0.
        mAstrology.setText(AstrologyManager.getAstrologyName(value));
    }

    @KvoAnnotation(a = "charmlevel", c = JUserActiveData.class, e = 1)
    public void setCharmLevel(KvoEvent event) {
        // Each of the three level setters defaults to 0 and shows the integer as plain text.
        mCharm.setText(event.getValue(Integer.class, 0) + "");
    }

    @KvoAnnotation(a = "showlevel", c = JUserActiveData.class, e = 1)
    public void setActiveLevel(KvoEvent event) {
        mActive.setText(event.getValue(Integer.class, 0) + "");
    }

    @KvoAnnotation(a = "worthlevel", c = JUserActiveData.class, e = 1)
    public void setRichLevel(KvoEvent event) {
        mRich.setText(event.getValue(Integer.class, 0) + "");
    }

    private void showActionDialog() {
        // The two entries carry ids 0 and 1. The chosen entry is handled by
        // GroupMemberActionListener, which receives this item.
        List<CommonActionDialog.ActionItem> actionItems = new ArrayList<CommonActionDialog.ActionItem>();
        actionItems.add(new CommonActionDialog.ActionItem(0, R.string.chech_group_member_info));
        actionItems.add(new CommonActionDialog.ActionItem(1, R.string.kick_off_group));
        ((GActivity) getContext()).getDialogManager().showActionDialog(actionItems, new GroupMemberActionListener(this));
    }

    /**
     * The context must be a GActivity, or the cast throws. The progress dialog is shown before the
     * request, which targets the member's gid with a UserInfo built from the member's uid alone;
     * GroupMemberKickCallback receives this item for the result.
     */
    private void kickOffMember() {
        ((GActivity) getContext()).getDialogManager().showProgressDialog(getResources().getString(R.string.kicking_off_group_please_wait), false);
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).kickMember(mMember.gid, UserInfo.newBuilder().uid(mMember.uid).build(), new GroupMemberKickCallback(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each time the row leaves the window, GroupMemberRefreshRunnable is posted for this item;
        // a reused row gets a new data runnable from update.
        cancelTasks();
    }

    public static JGroupMember getMember(GroupMemberListNormalItem item) {
        return item.mMember;
    }

    public static void openActionDialog(GroupMemberListNormalItem item) {
        item.showActionDialog();
    }

    public static KvoBinder getBinder(GroupMemberListNormalItem item) {
        return item.mBinder;
    }

    public static void kickOff(GroupMemberListNormalItem item) {
        item.kickOffMember();
    }


}
