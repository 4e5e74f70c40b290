/*
 * Lets the user rename a family. It is opened with a family id in its extras and shows the
 * family's current name from the local group table. The title bar's right button leads to
 * submitName. Unchanged text just closes the screen. Otherwise a progress dialog is shown, and a
 * GroupInfo carrying only the id and the new name goes to the group service with a callback that
 * is given the new name.
 */
package com.duowan.more.ui.family;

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
import unnamed.SaveNameCallback;
import unnamed.SaveNameClickListener;

public class ModifyFamilyNameActivity extends GActivity {

    private EditText mName;
    private String mNameStr;
    private long mFamilyId;
    /**
     * Seeded with the family id in onCreate. submitName sets the name on this same builder and
     * builds from it, so each submit reuses it.
     */
    private GroupInfo.Builder mBuilder;

    /**
     * Packs the id under the same "group_id" key that onCreate reads back, where -1 is the
     * fallback.
     */
    public static void modifyFamilyName(final Activity activity, long familyId) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", familyId);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, ModifyFamilyNameActivity.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFamilyId = getIntent().getLongExtra("group_id", -1);
        mBuilder = GroupInfo.newBuilder().gid(mFamilyId);
        
        setContentView(R.layout.activity_modify_family_name);
        
        mName = (EditText) findViewById(R.id.amfn_name);
        mNameStr = JGroupInfo.info(mFamilyId).name;
        mName.setText(mNameStr);
        getTitleBar().getRightImageBtn().setOnClickListener(new SaveNameClickListener(this));
        
    }

    private void submitName() {
        final String name = mName.getText().toString();
        if (name.equals(mNameStr)) {
            finish();
        } else {
            getDialogManager().showProgressDialog(getString(R.string.modifying_familyname_please_wait), false);
            GroupInfo info = mBuilder.name(name).build();
            ModuleScopes.groupScope.get(GroupService.class).updateGroup(info, new SaveNameCallback(this, name));
        }
    }

    public static EditText getNameEditText(ModifyFamilyNameActivity activity) {
        return activity.mName;
    }

    public static void invokeSubmitName(ModifyFamilyNameActivity activity) {
        activity.submitName();
    }

    public static long getFamilyId(ModifyFamilyNameActivity activity) {
        return activity.mFamilyId;
    }

}
