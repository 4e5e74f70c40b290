/*
 * Shows a splash screen, then moves on after a timed delay. The screen uses a configured full-size
 * bitmap if one is available; otherwise it shows the bundled icon on a solid background, plus an
 * optional corner logo. After layout it registers with the event bus and posts one delayed task on
 * the main handler. With no user id that task is a login check after one second; otherwise it is
 * the jump to the main screen after a configured or default delay. The posted runnables read and
 * write mCanJumpMain through the static accessors, and a tap on the splash or destruction of the
 * activity sets it to false.
 */
package com.duowan.more.ui.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.browser.WebBrowserActivity;

import unnamed.AccountApi;
import unnamed.AppConfig;
import unnamed.AppResourceHolder;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.MainHandler;
import unnamed.SplashChooseRunnable;
import unnamed.SplashEmptyRunnable;
import unnamed.SplashJumpRunnable;

public class SplashActivity extends GActivity {
    private static final long SPLASH_SHOW_TIME = 1000;
    private static final long SPLASH_SHOW_LOADING_TIMEOUT = 6000;
    private View mBackground;
    private ImageView mCenterImage;
    private ImageView mLargeImage;
    private ImageView mActivityLogo;
    private Bitmap mConfigBitmap;
    
    /**
     * True from onCreate until the splash is tapped with a jump URL or the activity is destroyed.
     */
    private boolean mCanJumpMain;

    // Accessors for the splash runnables
    public static boolean canJumpMain(SplashActivity activity) {
        return activity.mCanJumpMain;
    }

    /**
     * Returns the value it was given, so a caller can assign and test in one expression.
     */
    public static boolean setCanJumpMain(SplashActivity activity, boolean canJumpMain) {
        activity.mCanJumpMain = canJumpMain;
        return canJumpMain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any task is posted below, so a runnable that fires later finds it true unless
        // a click or onDestroy has cleared it.
        mCanJumpMain = true;
        setContentView(R.layout.activity_splash);
        mBackground = findViewById(R.id.as_bg_layout);
        mCenterImage = (ImageView) findViewById(R.id.as_center_image);
        mLargeImage = (ImageView) findViewById(R.id.as_large_image);
        mActivityLogo = (ImageView) findViewById(R.id.as_activity_logo);
        
        initSplashImages();
        initActivityLogo();
        // Registers this activity so E_StartAutoLogin reaches onStartAutologin.
        EventBus.acquire(this);
        scheduleJump();
    }

    private void initSplashImages() {
        mConfigBitmap = DensityUtil.getSplashBitmap();
        // A null bitmap falls back to the bundled icon and a fixed background color, leaving the
        // large image empty.
        if (mConfigBitmap != null) {
            mLargeImage.setImageBitmap(mConfigBitmap);
        } else {
            mCenterImage.setImageResource(R.drawable.icon_splash);
            mBackground.setBackgroundColor(0xfff83cad);
        }
    }
    
    private void initActivityLogo() {
        // The literal comes first, so a null vendor takes the else branch instead of throwing.
        if ("yyb".equals(AppResourceHolder.vendor)) {
            mActivityLogo.setVisibility(View.VISIBLE);
            mActivityLogo.setImageResource(R.drawable.icon_splash_yyb);
        } else {
            Bitmap bitmap = DensityUtil.getActivityLogoBitmap();
            if (bitmap != null) {
                mActivityLogo.setImageBitmap(bitmap);
                mActivityLogo.setVisibility(View.VISIBLE);
            } else {
                mActivityLogo.setVisibility(View.GONE);
            }
        }
    }
    
    private void scheduleJump() {
        // A uid of 0 takes the login-check path; any other uid goes straight to the timed jump.
        if (AccountApi.getCurrentUid() == 0L) {
            scheduleLoginCheck();
        } else {
            scheduleJumpMain();
        }
    }

    public void onViewClick(View v) {
        AppConfig.SplashConfig config = AppConfig.current.splash;
        // With no config or an empty jump URL, a tap does nothing and the timed jump still runs.
        if (config == null || TextUtils.isEmpty(config.jump)) {
            return;
        }
        // Cleared before finishing MainActivity and opening the browser, so a queued jump runnable
        // can see that the splash was left another way.
        mCanJumpMain = false;
        MainActivity.finishAll(this);
        WebBrowserActivity.goWebBrowser(this, config.jump);
        EventBus.release(this);
    }

    /**
     * The empty body swallows the back key, so the splash cannot be dismissed before its jump.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Cleared before teardown so a jump task still queued on the handler reads false.
        mCanJumpMain = false;
        super.onDestroy();
        // The recycled check keeps recycle from running twice on the same bitmap.
        if (mConfigBitmap != null && !mConfigBitmap.isRecycled()) {
            mConfigBitmap.recycle();
            System.gc();
        }
    }

    @FwEventAnnotation(name = "E_StartAutoLogin", thread = 1)
    public void onStartAutologin(EventBus.Event2 desc) {
        // Runs the jump runnable at once rather than waiting for its posted delay.
        mJumpMainRunnable.run();
    }
    
    private void scheduleJumpMain() {
        AppConfig.SplashConfig config = AppConfig.current.splash;
        // The configured delay is used only when a config bitmap is showing; for example secs 3
        // gives 3000 ms, while secs 0 or no bitmap gives 6000 ms.
        if (mConfigBitmap != null && config != null && config.secs != 0) {
            // 1000L makes the multiplication a long.
            MainHandler.getInstance().postDelayed(1, mJumpMainRunnable, config.secs * 1000L);
        } else {
            MainHandler.getInstance().postDelayed(1, mJumpMainRunnable, SPLASH_SHOW_LOADING_TIMEOUT);
        }
    }

    private void scheduleLoginCheck() {
        MainHandler.getInstance().postDelayed(1, new SplashChooseRunnable(this), SPLASH_SHOW_TIME);
    }

    /**
     * One instance is used both by the delayed post and by onStartAutologin, and it is built at
     * field initialization so it already exists when onCreate schedules it.
     */
    private Runnable mJumpMainRunnable = new SplashJumpRunnable(this);

    private void scheduleDelayedTask() {
        MainHandler.getInstance().postDelayed(1, new SplashEmptyRunnable(this), SPLASH_SHOW_TIME);
    }
}
