/*
 * Edits a group's notice, stored as the intro field. The field starts with the cached intro of the
 * group given by the "group_id" extra, a NoticeTextWatcher watches every edit, and the title bar's
 * right button submits. An unchanged text just closes the screen. A changed one is sent as an
 * update through GroupService with NoticeSubmitCallback while a progress dialog is shown.
 */
package com.duowan.more.ui.group;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.GActivity;

import protocol.GroupInfo;

import unnamed.ActivityNavigator;
import unnamed.GroupService;
import unnamed.ModuleScopes;
import unnamed.NoticeClickListener;
import unnamed.NoticeSubmitCallback;
import unnamed.NoticeTextWatcher;

public class ModifyGroupNoticeActivity extends GActivity {

    private long mGid;
    private EditText mNotice;
    private GroupInfo.Builder mBuilder;
    private TextView mCount;
    private String mNoticeStr;

    public static void modifyGroupNotice(Activity activity, long gid){
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, ModifyGroupNoticeActivity.class, false, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGid = getIntent().getLongExtra("group_id", -1);
        // The builder is created once with only the gid set, and each submit sets intro on it and
        // builds a new request.
        mBuilder = GroupInfo.newBuilder().gid(mGid);

        setContentView(R.layout.activity_modify_group_notice);
        mNotice = (EditText) findViewById(R.id.amgn_notice);
        mCount = (TextView) findViewById(R.id.amgn_count);
        getTitleBar().getRightImageBtn().setOnClickListener(new NoticeClickListener(this));

        // The watcher is added before the initial setText. Because setText on an EditText notifies
        // its watchers, the watcher already sees the cached notice.
        mNotice.addTextChangedListener(new NoticeTextWatcher(this));

        mNoticeStr = JGroupInfo.info(mGid).intro;
        mNotice.setText(mNoticeStr);
    }

    private void submitNotice() {
        String intro = mNotice.getText().toString();
        // The comparison is exact, so any difference, even whitespace, causes an update request.
        if (intro.equals(mNoticeStr)) {
            finish();
        } else {
            getDialogManager().showProgressDialog(getString(R.string.modifying_groupnotice_please_wait), false);
            GroupInfo groupInfo = mBuilder.intro(intro).build();
            ModuleScopes.groupScope.get(GroupService.class).updateGroup(groupInfo, new NoticeSubmitCallback(this, intro));
        }
    }

    public static void submitNotice(ModifyGroupNoticeActivity activity) {
        activity.submitNotice();
    }

    /**
     * Exposes the count view to code outside the class.
     */
    public static TextView getCount(ModifyGroupNoticeActivity activity) {
        return activity.mCount;
    }
}
