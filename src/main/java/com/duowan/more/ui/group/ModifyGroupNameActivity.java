/*
 * Edits a group's name. The field starts with the cached name of the group given by the "group_id"
 * extra, and the title bar's right button submits it. An unchanged name just closes the screen. A
 * changed one is sent as an update through GroupService with NameSubmitCallback while a progress
 * dialog is shown.
 */
package com.duowan.more.ui.group;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.GActivity;

import protocol.GroupInfo;

import unnamed.ActivityNavigator;
import unnamed.GroupService;
import unnamed.ModuleScopes;
import unnamed.GroupNameClickListener;
import unnamed.NameSubmitCallback;

public class ModifyGroupNameActivity extends GActivity {

    private long mGid;
    private EditText mName;
    private GroupInfo.Builder mBuilder;

    private String mNameStr;

    public static void modifyGroupName(Activity activity, long gid){
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, ModifyGroupNameActivity.class, false, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGid = getIntent().getLongExtra("group_id", -1);
        // The builder is created once with only the gid set, and each submit sets the name on it
        // and builds a new request.
        mBuilder = GroupInfo.newBuilder().gid(mGid);

        setContentView(R.layout.activity_modify_group_name);
        mName = (EditText) findViewById(R.id.amgn_name);

        // The original name is kept in mNameStr so submitName can tell whether anything changed.
        mNameStr = JGroupInfo.info(mGid).name;
        mName.setText(mNameStr);
        getTitleBar().getRightImageBtn().setOnClickListener(new GroupNameClickListener(this));
    }

    private void submitName() {
        String name = mName.getText().toString();
        // The comparison is exact, so even an added trailing space counts as a change and is sent.
        if (name.equals(mNameStr)) {
            finish();
        } else {
            getDialogManager().showProgressDialog(getString(R.string.modifying_groupname_please_wait), false);
            GroupInfo groupInfo = mBuilder.name(name).build();
            ModuleScopes.groupScope.get(GroupService.class).updateGroup(groupInfo, new NameSubmitCallback(this, name));
        }
    }

    /**
     * Lets code outside the class call the private submitName.
     */
    public static void submitName(ModifyGroupNameActivity activity) {
        activity.submitName();
    }
}
