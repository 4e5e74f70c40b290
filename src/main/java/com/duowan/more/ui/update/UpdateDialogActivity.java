/*
 * Shows the pending update info in an activity and turns the user's choice into one call on the
 * update manager: start the download or cancel. Any finish without the download choice cancels the
 * update, including the cancel button and a back press.
 */
package com.duowan.more.ui.update;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;

import unnamed.ModuleScopes;
import unnamed.UpdateManager;

public class UpdateDialogActivity extends GFragmentActivity {

    /**
     * Set only by onUpdateNow, before it calls finish, so finish can skip the cancel.
     */
    private boolean mDownload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        if (!mDownload)
            ModuleScopes.updateScope.get(UpdateManager.class).cancel();
    }

    private void initView() {
        setContentView(R.layout.activity_update_dialog);
        TextView updateInfo = (TextView) findViewById(R.id.aud_update_info);
        updateInfo.setText(ModuleScopes.updateScope.get(UpdateManager.class).getUpdateInfo());
    }

    public void onUpdateNow(View view) {
        mDownload = true;
        ModuleScopes.updateScope.get(UpdateManager.class).startDownload();
        finish();
    }

    public void onCancelUpdate(View view) {
        finish();
    }
}
