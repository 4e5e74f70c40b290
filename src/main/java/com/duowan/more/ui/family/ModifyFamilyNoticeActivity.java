/*
 * Edits a family's notice, which is stored as the group's intro field. It reads the family id from
 * its extras and preloads the current intro from the local group table. It also holds a count view
 * that code outside the class can reach through getCountView. The title bar's right button leads
 * to submitNotice. That method closes at once when the text is unchanged; otherwise it shows a
 * progress dialog and sends a GroupInfo with the id and new intro to the group service.
 */
package com.duowan.more.ui.family;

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
import unnamed.FamilyNoticeTextWatcher;
import unnamed.SaveNoticeCallback;
import unnamed.SaveNoticeClickListener;

public class ModifyFamilyNoticeActivity extends GActivity {

    private EditText mNotice;
    private TextView mCount;
    private String mNoticeStr;
    private long mFamilyId;
    private GroupInfo.Builder mBuilder;

    public static void modifyFamilyNotice(final Activity activity, long familyId) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", familyId);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, ModifyFamilyNoticeActivity.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFamilyId = getIntent().getLongExtra("group_id", -1);
        mBuilder = GroupInfo.newBuilder().gid(mFamilyId);

        setContentView(R.layout.activity_modify_family_notice);
        mNotice = (EditText) findViewById(R.id.amfn_notice);
        mCount = (TextView) findViewById(R.id.amfn_count);
        getTitleBar().getRightImageBtn().setOnClickListener(new SaveNoticeClickListener(this));
        // The watcher is added before setText, so it also runs for the preloaded notice, not only
        // for the user's edits.
        mNotice.addTextChangedListener(new FamilyNoticeTextWatcher(this));
        mNoticeStr = JGroupInfo.info(mFamilyId).intro;
        mNotice.setText(mNoticeStr);

    }

    private void submitNotice() {
        final String notice = mNotice.getText().toString();
        // Compares against the intro captured in onCreate, so editing the text back to the
        // original also skips the network call.
        if (notice.equals(mNoticeStr)) {
            finish();
        } else {
            getDialogManager().showProgressDialog(getString(R.string.modifying_familynotice_please_wait), false);
            GroupInfo info = mBuilder.intro(notice).build();
            ModuleScopes.groupScope.get(GroupService.class).updateGroup(info, new SaveNoticeCallback(this, notice));
        }

    }

    public static void invokeSubmitNotice(ModifyFamilyNoticeActivity activity) {
        activity.submitNotice();
    }

    public static TextView getCountView(ModifyFamilyNoticeActivity activity) {
        return activity.mCount;
    }
    
    public static long getFamilyId(ModifyFamilyNoticeActivity activity) {
        return activity.mFamilyId;
    }
    
}
