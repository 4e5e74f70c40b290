/*
 * Base Activity that ties each screen into app-wide state. onCreate routes volume keys to the
 * music stream, prepares a title-bar lookup on R.id.title_bar and attaches MyShowNotify, which
 * onDestroy detaches. onResume registers the activity as MoreApp's current one and onPause clears
 * that only if it is still this one; both also forward to StatTracker. Pause, resume and focus
 * changes call MoreApp.postWorkingDelayed. Subclasses receive results through
 * handleActivityResult, and finish plays a fixed exit transition.
 */
package com.duowan.more.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import com.duowan.more.MoreApp;
import com.duowan.more.R;
import com.duowan.more.ui.base.view.TitleBar;
import com.duowan.more.ui.main.MyShowNotify;

import unnamed.AppLogger;
import unnamed.DialogManager;
import unnamed.StatTracker;
import unnamed.ViewFinder;

public class GActivity extends Activity {

    /**
     * Static and not final, so one switch turns the lifecycle logging on or off for every
     * instance; it starts off here.
     */
    private static boolean logGActivity = false;

    private ViewFinder<TitleBar> mTitleBar;
    private DialogManager mDialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (logGActivity) {
            AppLogger.logInfo(this, "GActivity: onCreate");
        }
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mTitleBar = new ViewFinder<TitleBar>(this, R.id.title_bar, true);
        MyShowNotify.attach(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (logGActivity) {
            AppLogger.logInfo(this, "GActivity: onPause");
        }
        MoreApp.postWorkingDelayed();
        MoreApp gApp = (MoreApp) getApplicationContext();
        // Cleared only while this activity is still the registered one, so it never erases a
        // registration made by another activity.
        if (gApp.getCurrentActivity() == this) {
            gApp.setCurrentActivity(null);
        }
        StatTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (logGActivity) {
            AppLogger.logInfo(this, "GActivity: onResume");
        }
        MoreApp.postWorkingDelayed();
        MoreApp gApp = (MoreApp) getApplicationContext();
        gApp.setCurrentActivity(this);

        StatTracker.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (logGActivity) {
            AppLogger.logInfo(this, "GActivity: onStop");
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
        if (logGActivity) {
            AppLogger.logInfo(this, "GActivity: onDestroy");
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that this left_in/right_out pair replaces the default exit
        // animation.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (logGActivity) {
            AppLogger.logDebug(this, "GActivity: gc");
        }
    }

    public DialogManager getDialogManager() {
        // Created on the first request and reused for the rest of this activity's life.
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
        }
        return mDialogManager;
    }

    public TitleBar getTitleBar() {
        // mTitleBar is assigned in onCreate, so calling this earlier dereferences null.
        return mTitleBar.getView();
    }
}
