/*
 * A screen listing the members of the group whose id comes from the "group_id" extra. Members
 * arrive through KVO: onMemberListChanged is bound to GroupMemberModel's mMemberList and pushes
 * each new list into the adapter. loadMembers creates the binder and posts SaveMembersTask to the
 * worker thread, and onDestroy posts RefreshMembersTask and releases the adapter. The listener
 * classes call showActionDialogFor with an argument array, and the actions offered depend on
 * whether the current user owns the group and on the tapped member's role.
 */
package com.duowan.more.ui.show;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.show.view.ShowMemberListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountApi;
import unnamed.ActionDialogs;
import unnamed.BaseItemAdapter;
import unnamed.DensityUtil;
import unnamed.GroupMemberModel;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MemberActionListener;
import unnamed.MemberClickListener;
import unnamed.PhotoMemberListAdapter;
import unnamed.RefreshMembersTask;
import unnamed.SaveMembersTask;

public class PhotoShowMemberListActivity extends GActivity {
    private BaseItemAdapter<JGroupMember> mAdapter;

    private GeneralListView mListView;
    private KvoBinder mBinder;
    private long mGid;

    private CommonActionDialog mActionDialog;

    /**
     * Created once with the activity and handed to the adapter's items through
     * getItemClickListener.
     */
    private ShowMemberListItem.MemberClickListener mItemClickListener = new MemberClickListener(this);

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_show_member_list);

        mListView = (GeneralListView) findViewById(R.id.apsml_list);
        // View.setAlpha exists only from Honeycomb on, so older devices keep an opaque title bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            getTitleBar().setAlpha(0.94f);
        }

        ImageView backBtn = getTitleBar().getLeftBtn();
        backBtn.setImageResource(R.drawable.icon_photo_show__subpage_back);
        backBtn.setPadding(DensityUtil.dip2px(this, 10.0F), 0 , 0, 0);

        // Pull-to-refresh is disabled; the list is filled only by KVO updates.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter = new PhotoMemberListAdapter(this, this, ShowMemberListItem.class);
        mListView.setAdapter(mAdapter);
        // A missing extra gives group id 0, which then drives the owner lookup in buildActionList.
        mGid = getIntent().getLongExtra("group_id", 0);
        loadMembers();
    }

    private void loadMembers() {
        // The binder is created only once, so repeated loads reuse it.
        if (null == mBinder) {
            mBinder = new KvoBinder(this);
        }
        DThread.post(DThread.RunnableThread.WorkingThread, new SaveMembersTask(this));
    }

    private void stopLoading() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RefreshMembersTask(this));
    }

    @KvoAnnotation(name = "mMemberList", targetClass = GroupMemberModel.class, flag = 1)
    public void onMemberListChanged(final KvoEvent e) {
        if (null != mAdapter) {
            // The event value is cast unchecked to a member list; after onDestroy nulls the
            // adapter, late events are ignored.
            mAdapter.setDatas((List<JGroupMember>) e.value);
        }
    }

    private void showActionDialog(Object[] args) {
        // Created lazily and reused; each call rebuilds the action list for the given member.
        if (mActionDialog == null) {
            mActionDialog = new CommonActionDialog(this, new MemberActionListener(this));
        }
        mActionDialog.show(buildActionList(args), args);
    }

    /**
     * args[0] must be a Long uid and args[1] an Integer role; any other type throws
     * ClassCastException, and a null throws NullPointerException when unboxed.
     */
    private List<CommonActionDialog.ActionItem> buildActionList(Object[] args) {
        long uid = (Long) args[0];
        int userRole = (Integer) args[1];
        List<CommonActionDialog.ActionItem> actionList = new ArrayList<CommonActionDialog.ActionItem>(5);

        long localUid = AccountApi.getCurrentUid();
        // Ownership is read from the show data of mGid, so the branch depends on that group's
        // owner id.
        if (JShowData.info(mGid).info.ownerid == localUid) {
            if (uid == localUid) {
                // 点击自己就不能删除自己了
                actionList.add(ActionDialogs.ACTION_GOTO_USER);
            } else if (userRole >= 35) {
                // Example: the owner taps another member with role 40 and gets go-to-user,
                // remove-guest and kick; with role 10 they get go-to-user, set-VIP and kick.
                actionList.add(ActionDialogs.ACTION_GOTO_USER);
                actionList.add(ActionDialogs.ACTION_REMOVE_GUEST);
                actionList.add(ActionDialogs.ACTION_KICK);
            } else {
                actionList.add(ActionDialogs.ACTION_GOTO_USER);
                actionList.add(ActionDialogs.ACTION_SET_VIP);
                actionList.add(ActionDialogs.ACTION_KICK);
            }
        } else {
            // non-owners of role 35 or above may only remove themselves as guest
            if (userRole >= 35) {
                // userRole is the tapped member's role, so a non-owner tapping themselves with
                // role 35 sees only remove-guest, and tapping another member of role 35 shows only
                // go-to-user.
                if (uid == localUid) {
                    actionList.add(ActionDialogs.ACTION_REMOVE_GUEST);
                } else {
                    actionList.add(ActionDialogs.ACTION_GOTO_USER);
                }
            } else {
                actionList.add(ActionDialogs.ACTION_GOTO_USER);
            }
        }

        return actionList;
    }

    @Override
    public void finish() {
        super.finish();
        // The custom exit animation has to be set after finish() to replace the default
        // transition.
        overridePendingTransition(0, R.anim.photo_show_sub_page_exit_anim);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The worker task is posted even though the activity is already destroyed.
        stopLoading();
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }

        if (mAdapter != null) {
            // The adapter is detached from the list first, then released and nulled, so the KVO
            // handler stops updating it.
            mAdapter.release2();
            mAdapter = null;
        }
    }

    // static accessors used by the listener classes of this class
    public static KvoBinder getBinder(PhotoShowMemberListActivity v) {
        return v.mBinder;
    }

    public static long getGid(PhotoShowMemberListActivity v) {
        return v.mGid;
    }

    public static void showActionDialogFor(PhotoShowMemberListActivity v, Object[] a0) {
        v.showActionDialog(a0);
    }

    public static ShowMemberListItem.MemberClickListener getItemClickListener(PhotoShowMemberListActivity v) {
        return v.mItemClickListener;
    }
}
