/*
 * Shows one group's profile screen, with its name, notice, id, logo, owner, member count and a row
 * of member portraits. The owner can edit the logo, name and notice, and others can apply to join
 * or quit. The group id comes from the "group_id" extra written by goGroupInfo, and an id of 0
 * closes the screen at once. Views are filled by the annotated handlers, each tied to one
 * attribute of JGroupInfo, JUserInfo, GroupMemberModel or GroupState. Loading is a
 * LoadGroupInfoTask posted to the working thread from initViews, and onDestroy posts a
 * StopGroupInfoTask the same way.
 */
package com.duowan.more.ui.group;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.user.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupInfo;

import unnamed.AccountApi;
import unnamed.ActivityNavigator;
import unnamed.AppContext;
import unnamed.ApplyClickListener;
import unnamed.ApplyGroupCallback;
import unnamed.DataCenterDbs;
import unnamed.DensityUtil;
import unnamed.GroupMemberModel;
import unnamed.GroupService;
import unnamed.GroupState;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.LoadGroupInfoTask;
import unnamed.LogoPickCallback;
import unnamed.MediaUrls;
import unnamed.ModuleScopes;
import unnamed.MoreClickListener;
import unnamed.MoreMenuCallback;
import unnamed.PictureSelectorFragment;
import unnamed.QuitCancelListener;
import unnamed.QuitConfirmListener;
import unnamed.QuitGroupCallback;
import unnamed.StatTracker;
import unnamed.StopGroupInfoTask;
import unnamed.ToastUtils;
import unnamed.UpdateLogoCallback;
import unnamed.UploadLogoCallback;
import unnamed.UserService;
import unnamed.KvoEvent;

public class GroupInfoActivity extends GFragmentActivity {

    /**
     * Portrait size and gap are converted from dp once, when the class loads, so every instance
     * shares the same pixel values.
     */
    private static int sMemberPortraitWidth = DensityUtil.dip2px(AppContext.context, 45.0F);
    private static int sMemberPortraitMargin = DensityUtil.dip2px(AppContext.context, 17.5f);
    /**
     * Number of portraits that fit in one row. It stays 0 until setMembers sees a measured width,
     * and while it is 0 no portraits are shown.
     */
    private static int sMaxMembersPortraitCount;
    /**
     * Cached measured width of the members row. 0 means not measured yet, and once it is nonzero
     * it is reused by every later instance.
     */
    private static int sMembersLayoutWidth = 0;

    private TextView mName;
    private TextView mNotice;
    private TextView mGroupIdText;
    private TextView mMemberCount;
    private TextView mOwnerName;
    private TextView mApply;
    private AsyncImageView mLogo;
    private LinearLayout mMembersLayout;

    private View mLogoArrow;
    private View mNameArrow;
    private View mNoticeArrow;

    private KvoBinder mBinder;
    private long mGid;

    /**
     * Opens this screen for a group, storing the id under the "group_id" key that onCreate reads
     * back.
     */
    public static void goGroupInfo(Activity activity, long gid) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, GroupInfoActivity.class, false, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 is both the default for a missing extra and a rejected id, so in that case neither the
        // binder nor the views are created before finish.
        mGid = getIntent().getLongExtra("group_id", 0);
        if (mGid == 0) {
            ToastUtils.showToastRes(R.string.group_invalide_gid);
            finish();
        } else {
            // setOwnerId binds the owner's user info through this binder, so it must exist before
            // any data reaches the views.
            mBinder = new KvoBinder(this);
            initViews();
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_group_info);

        mName = (TextView) findViewById(R.id.agi_name);
        mApply = (TextView) findViewById(R.id.agi_apply);
        mNotice = (TextView) findViewById(R.id.agi_notice);
        mGroupIdText = (TextView) findViewById(R.id.agi_id);
        mMemberCount = (TextView) findViewById(R.id.agi_member_count);
        mOwnerName = (TextView) findViewById(R.id.agi_owner);
        mLogo = (AsyncImageView) findViewById(R.id.agi_logo);
        mMembersLayout = (LinearLayout) findViewById(R.id.agi_members_layout);

        mLogoArrow = findViewById(R.id.agi_logo_arrow);
        mNameArrow = findViewById(R.id.agi_name_arrow);
        mNoticeArrow = findViewById(R.id.agi_notice_arrow);

        // The id label is filled straight from the intent, not from loaded group data.
        mGroupIdText.setText(mGid + "");
        mApply.setOnClickListener(new ApplyClickListener(this));
        getTitleBar().getRightImageBtn().setOnClickListener(new MoreClickListener(this));

        // Loading starts only after every view field is assigned, so handlers triggered by loaded
        // data find their views.
        loadGroupInfo();
    }

    /**
     * Both count handlers rebuild the same text from the source object, so a change to either
     * field shows both current values, e.g. 12 members and 500 max gives "12/500".
     */
    @KvoAnnotation(a = "members", c = JGroupInfo.class, e = 1)
    public void setMemberCount(KvoEvent e) {
        JGroupInfo info = (JGroupInfo) e.source;
        mMemberCount.setText(info.members + "/" + info.maxmembers);
    }

    @KvoAnnotation(a = "maxmembers", c = JGroupInfo.class, e = 1)
    public void setMaxMembers(KvoEvent e) {
        JGroupInfo info = (JGroupInfo) e.source;
        mMemberCount.setText(info.members + "/" + info.maxmembers);
    }

    @KvoAnnotation(a = "ownerid", c = JGroupInfo.class, e = 0)
    public void setOwnerId(KvoEvent e) {
        long ownerid = e.getValue(Long.class, 0l);
        // An owner id of 0, which is also the default when no value is present, clears the owner
        // name and hides all three edit arrows.
        if (ownerid == 0) {
            mOwnerName.setText("");
            mNoticeArrow.setVisibility(View.INVISIBLE);
            mNameArrow.setVisibility(View.INVISIBLE);
            mLogoArrow.setVisibility(View.INVISIBLE);
        } else {
            JUserInfo info = JUserInfo.info(ownerid);
            // Binding the owner's JUserInfo under "owner" is what links setOwnerName to that
            // user's nickname.
            mBinder.bind("owner", info);
            // If the cached user row lacks flag 1, the user info is requested from UserService so
            // the nickname can arrive later.
            boolean exist = JUserInfo.tableController.queryCache(DataCenterDbs.getCurrentDb(), ownerid, true).hasFlag(1);
            if (!exist) {
                ModuleScopes.userScope.get(UserService.class).getUserInfo(ownerid, true);
            }
            // Edit arrows show only when the current account is the owner, the same check that
            // editLogo, editName and editNotice apply.
            mNoticeArrow.setVisibility(ownerid == AccountApi.getCurrentUid() ? View.VISIBLE : View.INVISIBLE);
            mNameArrow.setVisibility(ownerid == AccountApi.getCurrentUid() ? View.VISIBLE : View.INVISIBLE);
            mLogoArrow.setVisibility(ownerid == AccountApi.getCurrentUid() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @KvoAnnotation(a = "nickname", c = JUserInfo.class, e = 1)
    public void setOwnerName(KvoEvent e) {
        mOwnerName.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "logourl", c = JGroupInfo.class, e = 1)
    public void setPortrait(KvoEvent e) {
        mLogo.setImageURI(e.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setName(KvoEvent e) {
        String name = e.getValue(String.class, "");
        mName.setText(name);
        getTitleBar().setTitle(name);
    }

    @KvoAnnotation(a = "intro", c = JGroupInfo.class, e = 1)
    public void setIntro(KvoEvent e) {
        mNotice.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "SearchGroupMemberList", c = GroupMemberModel.class, e = 1)
    public void setMembers(KvoEvent e) {
        // The width is read on the first update that finds a nonzero measured width. If the row is
        // not laid out yet it stays 0 and is tried again on the next update.
        if (sMembersLayoutWidth == 0) {
            sMembersLayoutWidth = mMembersLayout.getMeasuredWidth();
            // Example: if dip2px yields 90 px width and 35 px gap on a 720 px row, (720 + 35) /
            // (35 + 90) = 755 / 125 = 6 in integer division, and 6 portraits need 6*90 + 5*35 =
            // 715 px.
            if (sMembersLayoutWidth != 0) {
                // number of portraits that fit in one row of the layout
                sMaxMembersPortraitCount = (sMembersLayoutWidth + sMemberPortraitMargin) / (sMemberPortraitMargin + sMemberPortraitWidth);
            }
        }

        List<JGroupMember> members = (List<JGroupMember>) e.value;
        // Capping by both the list size and the row capacity keeps members.get(i) below in range.
        int size = Math.min(members.size(), sMaxMembersPortraitCount);
        int childCount = mMembersLayout.getChildCount();
        // Existing portrait views are reused and only the difference is added or removed. For
        // example, 2 children and 5 members with room for 6 adds indexes 2 to 4, and a later list
        // of 1 removes children from the end until one remains.
        if (size > childCount) {
            for (int i = childCount; i < size; i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(sMemberPortraitWidth, sMemberPortraitWidth);
                lp.gravity = Gravity.CENTER_VERTICAL;
                // Only the first portrait has no left margin, so n portraits take n widths plus
                // n-1 gaps, which is the layout the capacity formula assumes.
                if (i != 0) {
                    lp.leftMargin = sMemberPortraitMargin;
                }
                mMembersLayout.addView(createMemberPortrait(), -1, lp);
            }
        } else if (size < childCount) {
            for (int i = childCount; i > size; i--) {
                mMembersLayout.removeViewAt(i - 1);
            }
        }
        // After the adjustment the child count equals size, so each child shows the logo url of
        // the member at the same index.
        for (int i = 0; i < mMembersLayout.getChildCount(); i++) {
            AsyncImageView portrait = (AsyncImageView) mMembersLayout.getChildAt(i);
            JUserInfo userInfo = JUserInfo.info(members.get(i).uid);
            portrait.setImageURI(userInfo.logourl);
        }
    }

    /**
     * Builds a round, center-cropped thumbnail whose temp images are both the default user
     * portrait drawable.
     */
    private AsyncImageView createMemberPortrait() {
        ThumbnailView view = new ThumbnailView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setRoundImageParams(true, 1.0f);
        view.setTempImages(R.drawable.icon_default_mainuser_portrait, R.drawable.icon_default_mainuser_portrait);
        return view;
    }

    @KvoAnnotation(a = "followed", c = GroupState.class, e = 1)
    public void setHandleBtn(KvoEvent e) {
        // A missing value counts as not followed, so the apply button stays visible.
        boolean followed = e.getValue(Boolean.class, false);
        mApply.setVisibility(followed ? View.GONE : View.VISIBLE);
    }

    private void loadGroupInfo() {
        DThread.post(DThread.RunnableThread.WorkingThread, new LoadGroupInfoTask(this));
    }

    private void stopLoading() {
        DThread.post(DThread.RunnableThread.WorkingThread, new StopGroupInfoTask(this));
    }

    /**
     * Only the owner gets the picture selector, and any other user's tap is ignored. The picked
     * image is handed to LogoPickCallback.
     */
    public void editLogo(View v) {
        JGroupInfo info = JGroupInfo.info(mGid);
        if (info.ownerid != AccountApi.getCurrentUid()) return;
        PictureSelectorFragment.newInstance(new LogoPickCallback(this)).showDialog(this);
    }

    private void uploadGroupLogo(String logoPath) {
        // The progress dialog is shown before the upload starts, and uploadImage reports to
        // UploadLogoCallback.
        getDialogManager().showProgressDialog(getString(R.string.upload_group_logo_please_wait), false);
        MediaUrls.uploadImage(logoPath, new UploadLogoCallback(this));
    }

    private void sendLogoUrl(String logourl) {
        // The update request carries only the gid and the new logo url, and the same url is also
        // given to UpdateLogoCallback.
        GroupInfo groupInfo = GroupInfo.newBuilder().gid(mGid).logourl(logourl).build();
        ModuleScopes.groupScope.get(GroupService.class).updateGroup(groupInfo,
                new UpdateLogoCallback(this, logourl));
    }

    /**
     * Same owner-only guard as editLogo, and it opens the rename screen for this gid.
     */
    public void editName(View v) {
        JGroupInfo info = JGroupInfo.info(mGid);
        if (info.ownerid != AccountApi.getCurrentUid()) return;
        ModifyGroupNameActivity.modifyGroupName(this, mGid);
    }

    /**
     * Same owner-only guard as editLogo, and it opens the notice editor for this gid.
     */
    public void editNotice(View v) {
        JGroupInfo info = JGroupInfo.info(mGid);
        if (info.ownerid != AccountApi.getCurrentUid()) return;
        ModifyGroupNoticeActivity.modifyGroupNotice(this, mGid);
    }

    public void gotoOwner(View v) {
        JGroupInfo info = JGroupInfo.info(mGid);
        // Nothing happens while the owner id is 0.
        if (info.ownerid != 0) {
            UserInfoActivity.goUserInfo(this, info.ownerid);
        }
    }
    
    public void goGroupMember(View v){
    	GroupMemberListActivity.goGroupMemberList(this, mGid);
    }

    private void applyToGroup() {
        // A progress dialog is shown before the join request. The request passes an empty string
        // and two nulls besides the gid, and a stat event is logged for the current user.
        getDialogManager().showProgressDialog(getString(R.string.applying_group_please_wait), false);
        ModuleScopes.groupScope.get(GroupService.class).addMember(mGid, "", null, null,
                new ApplyGroupCallback(this));
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "group_apply_to_enter");
    }

    private void openMoreMenu() {
        List<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>();

        // Item 0 is always offered. Item 1, for quitting, is added only when GroupState marks the
        // group as followed, and MoreMenuCallback receives the choice.
        actions.add(new CommonActionDialog.ActionItem(0, R.string.report_group));
        if (GroupState.getState(mGid).followed) {
            actions.add(new CommonActionDialog.ActionItem(1, R.string.quit_this_group));
        }
        getDialogManager().showActionDialog(actions, new MoreMenuCallback(this));
    }

    private void confirmQuit() {
        JGroupInfo info = JGroupInfo.info(mGid);
        // The owner cannot quit, so a tip toast replaces the confirm dialog. Everyone else gets
        // QuitConfirmListener and QuitCancelListener.
        if (info.ownerid == AccountApi.getCurrentUid()) {
            ToastUtils.showToastRes(R.string.quit_group_owner_tips);
        } else {
            getDialogManager().showSelectDialog(getString(R.string.quit_group_dialog_text),
                    getString(R.string.quit_group_ok), getString(R.string.quit_group_cancel),
                    new QuitConfirmListener(this), new QuitCancelListener(this), true);
        }
    }

    private void sendQuitGroup() {
        // A progress dialog is shown before the quit request, and QuitGroupCallback handles the
        // result.
        getDialogManager().showProgressDialog(getString(R.string.quiting_group_please_wait), false);
        ModuleScopes.groupScope.get(GroupService.class).quitGroup(mGid,
                new QuitGroupCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopLoading is posted even when onCreate finished early because of an invalid id.
        stopLoading();
    }

    /**
     * These static accessors let code outside the class read the gid and binder and call the
     * private actions.
     */
    public static long getGid(GroupInfoActivity activity) {
        return activity.mGid;
    }

    public static KvoBinder getBinder(GroupInfoActivity activity) {
        return activity.mBinder;
    }

    public static void applyToGroup(GroupInfoActivity activity) {
        activity.applyToGroup();
    }

    public static void openMoreMenu(GroupInfoActivity activity) {
        activity.openMoreMenu();
    }

    public static void confirmQuit(GroupInfoActivity activity) {
        activity.confirmQuit();
    }

    public static void sendQuitGroup(GroupInfoActivity activity) {
        activity.sendQuitGroup();
    }

    public static void uploadGroupLogo(GroupInfoActivity activity, String logoPath) {
        activity.uploadGroupLogo(logoPath);
    }

    public static void sendLogoUrl(GroupInfoActivity activity, String logourl) {
        activity.sendLogoUrl(logourl);
    }
}
