/*
 * Base FragmentActivity that mirrors GActivity's wiring for fragment-hosting screens. It routes
 * the volume stream, prepares a title-bar lookup, attaches and detaches MyShowNotify, and
 * registers itself as MoreApp's current activity on resume. It clears that registration on pause
 * and again on destroy, in each case only if it is still the one registered. Logging is on by
 * default and also covers onNewIntent. Activity results are split by request code: fragment-issued
 * ones go to the support library and the rest go to handleActivityResult.
 */
package com.duowan.more.ui.base;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.duowan.more.MoreApp;
import com.duowan.more.R;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.main.MyShowNotify;

import unnamed.AppLogger;
import unnamed.DialogManager;
import unnamed.StatTracker;
import unnamed.ViewFinder;

public class GFragmentActivity extends FragmentActivity {

    /**
     * Unlike GActivity's switch, this one starts true, so every lifecycle step below is logged
     * unless it is changed.
     */
    private static boolean isLogGFragmentActivity = true;

    private ViewFinder<TitleBar> mTitleBar;
    private DialogManager mDialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        if (isLogGFragmentActivity) {
            AppLogger.logInfo(this, "GFragmentActivity: onCreate");
        }
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mTitleBar = new ViewFinder<TitleBar>(this, R.id.title_bar, true);
        MyShowNotify.attach(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isLogGFragmentActivity) {
            AppLogger.logInfo(this, "GFragmentActivity: onPause");
        }
        MoreApp.postWorkingDelayed();
        MoreApp gApp = (MoreApp) getApplicationContext();
        if (gApp.getCurrentActivity() == this) {
            gApp.setCurrentActivity(null);
        }
        StatTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLogGFragmentActivity) {
            AppLogger.logInfo(this, "GFragmentActivity: onResume");
        }
        MoreApp.postWorkingDelayed();
        MoreApp gApp = (MoreApp) getApplicationContext();
        gApp.setCurrentActivity(this);

        StatTracker.onResume(this);
    }

    @Override
    protected void onStop() {
    	super.onStop();
        if (isLogGFragmentActivity) {
            AppLogger.logInfo(this, "GFragmentActivity: onStop");
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MoreApp.postWorkingDelayed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyShowNotify.detach(this);
        MoreApp gApp = (MoreApp) getApplicationContext();
        // Repeats the onPause check, so a destroyed activity that is still registered is dropped
        // from MoreApp, and one that has been replaced stays untouched.
        if (gApp.getCurrentActivity() == this) {
            gApp.setCurrentActivity(null);
        }
        if (isLogGFragmentActivity) {
            AppLogger.logInfo(this, "GFragmentActivity: onDestroy");
        }
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	if (isLogGFragmentActivity) {
            AppLogger.logInfo(this, "GFragmentActivity: onNewIntent");
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // FragmentActivity packs a fragment's index into the upper 16 bits of request codes
        // started from a fragment, and super routes those results back to it. For example, 0x10005
        // >> 16 is 1 and goes to super, while a plain code 5 >> 16 is 0 and goes to
        // handleActivityResult.
        if (requestCode >> 16 != 0) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Empty by default. It receives only codes whose upper 16 bits are zero, and super is not
     * called for them.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the left_in/right_out pair replaces the default exit
        // animation.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (isLogGFragmentActivity) {
            AppLogger.logDebug(this, "GFragmentActivity: gc");
        }
    }

    public DialogManager getDialogManager() {
        // Built lazily on first use and then reused for this activity.
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
        }
        return mDialogManager;
    }

    public TitleBar getTitleBar() {
        // mTitleBar is created in onCreate, so calls before then dereference null.
        return mTitleBar.getView();
    }
}
