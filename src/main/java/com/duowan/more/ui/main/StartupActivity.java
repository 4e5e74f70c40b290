/*
 * Entry activity that forwards to MainActivity and guards against repeat launches with a static
 * counter. The first launch in the process always goes to MainActivity through the navigator and
 * increments the counter. Later launches whose URI lacks the app's scheme and host are logged and
 * finished with no animation. Later launches that carry the scheme reopen MainActivity with a flag
 * marking that they came from the scheme. resetStartCountWhenExitApp sets the counter back to
 * zero.
 */
package com.duowan.more.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;

import unnamed.ActivityNavigator;
import unnamed.AppLogger;
import unnamed.StringUtils;

public class StartupActivity extends GActivity {
    /**
     * Static, so it outlives each activity instance; it is incremented only in startMainActivity.
     */
    private static int sStartupCount = 0;

    public static void resetStartCountWhenExitApp() {
        sStartupCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        if (data == null
                || !data.toString().contains(
                        StringUtils.concat(new Object[]{getString(R.string.app_scheme), "://",
                                getString(R.string.app_host)}))) {
            if (sStartupCount > 0) {
                AppLogger.logError(this, "Multi Start Application intent:" + getIntent().toString());
                finish();
                // Zero animations make the rejected launch close without a visible transition.
                overridePendingTransition(0, 0);
                return;
            }
        }
        else {
            if (sStartupCount > 0) {
                startMainFromScheme();
                return;
            }
        }

        startMainActivity();
    }

    private void startMainFromScheme() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_page_index", 0);
        // CLEAR_TOP with NEW_TASK brings an existing MainActivity forward and clears activities
        // above it; the counter is left unchanged here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("main_is_from_scheme", true);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void startMainActivity() {
        // Counted before navigating, so any launch after this one takes the repeat-launch
        // branches.
        sStartupCount++;

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_page_index", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.create(this, true,
                intent, 0, 0));
    }

    @Override
    public void onBackPressed() {
    }
}
