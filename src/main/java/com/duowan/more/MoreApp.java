/*
 * Application entry point that, only in the process named after the package, sets product identity
 * fields, log level and StrictMode, then starts the image loader, crash handler, HTTP DNS, memory
 * callbacks, an async init task, user logging and a screen on/off receiver. It also holds a
 * current activity that onForceLogout uses to toast a message and move to ChooseActivity, and
 * offers static foreground checks.
 */
package com.duowan.more;

import unnamed.AppConfig;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.root.BaseApp;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.login.ChooseActivity;
import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ToastUtils;
import unnamed.HostResolver;
import unnamed.AppCrashHandler;
import unnamed.UserLogger;
import unnamed.EventBus;
import unnamed.AppContext;
import unnamed.AppResourceHolder;
import unnamed.RuntimeFlags;
import unnamed.AppLogger;
import unnamed.Preconditions;
import unnamed.AppInitTask;
import unnamed.AppReceiver;
import unnamed.MemoryTrimCallbacks;
import unnamed.ForegroundChecker;
import unnamed.AppInitializer;
import unnamed.AppConstants;

public class MoreApp extends BaseApp {

    /**
     * Volatile so a write from one thread is seen by readers on others; the force-logout error log
     * reports it.
     */
    public static volatile boolean isAppForeground;

    private BroadcastReceiver screenReceiver;

    /**
     * current Activity
     */
    private Activity currentActivity;

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so secondary processes skip all setup, the base class's
        // included.
        if (isOtherProcess(this)) {
            return;
        }
        super.onCreate();
        // Debug mode and log level are set first so they are in place before any later step runs.
        initDebugMode();
        // These fields are assigned before any initializer below runs.
        AppResourceHolder.appName = "more";
        AppResourceHolder.vendor = "examplevendor";
        AppResourceHolder.productKey = "android_more";
        AppInitializer.initialize(this);
        initImageLoader();
        AppCrashHandler.install(this);
        HostResolver.enableHttpDns();
        // registerComponentCallbacks exists on Context from API 14 on, hence the version guard and
        // @TargetApi.
        if (Build.VERSION.SDK_INT >= 14) {
            registerMemoryCallbacks();
        }
        AppInitTask initTask = new AppInitTask(this);
        initTask.execute();

        UserLogger.init(this, "more", AppConstants.ANALYTICS_KEY);
        UserLogger.setUserLogFile("/sdcard/examplevendor/gaga/logs/logs.txt");

        //当屏幕开关机时的接收器
        screenReceiver = new AppReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen on and off broadcasts reach only receivers registered in code, as here, not ones
        // declared in the manifest.
        AppContext.context.registerReceiver(screenReceiver, filter);
    }

    @TargetApi(14)
    private void registerMemoryCallbacks() {
        registerComponentCallbacks(new MemoryTrimCallbacks(this));
    }

    public void initImageLoader(){
        File cacheDir = getApplicationContext().getCacheDir();

        final DisplayImageOptions display = new DisplayImageOptions.Builder()
                .cacheOnDisc()
                .build();

        // Three loader threads at priority NORM_PRIORITY - 1 (5 - 1 = 4) keep decoding below UI
        // priority; the disk cache is capped at 300 * 1024 * 1024 = 314,572,800 bytes, and weak
        // references let the memory cache be collected under pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())  // application context
                .threadPoolSize(3)  // 线程池内加载的数量
                .threadPriority(Thread.NORM_PRIORITY - 1) // 降低线程的优先级保证UI线程不受太大影响
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache()) // you can use LruMemoryCache
                .discCache(new TotalSizeLimitedDiscCache(cacheDir, 300 * 1024 * 1024))        // 缓存图片
                .imageDownloader(new BaseImageDownloader(getApplicationContext())) //support http and https
                .tasksProcessingOrder(QueueProcessingType.FIFO) //default FIFO
                .defaultDisplayImageOptions(display) // 初始化配置的时候添加默认的设置
                .build();

        // ImageLoader must be initialised before any display call, so this runs during onCreate.
        ImageLoader.getInstance().init(config);
    }

    /**
     * E.g. package "com.duowan.more" with process "com.duowan.more:remote" gives true; the main
     * process gives false.
     */
    public boolean isOtherProcess(Context ctx) {
        String processName = getProcessName(ctx);
        return !processName.equals(getPackageName());
    }

    /**
     * Finds this process's name by matching its own pid in the running process list; returns null
     * if no entry matches.
     */
    private String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    private void initDebugMode() {
        RuntimeFlags.debugMode = Preconditions.isDebuggable(this);
        // Debug builds force level 2; release builds keep the configured level.
        AppConfig.logLevel = RuntimeFlags.debugMode ? 2 : AppConfig.logLevel;

        if (RuntimeFlags.debugMode) {
            // Enables the default thread and VM policies, which log violations such as disk or
            // network access on the main thread.
            StrictMode.enableDefaults();
        }
    }

    /**
     * 判断APP是否在前台运行
     */
    public static boolean isAppInForeground() {
        // Needs AppContext.app to be set. Returns true only if a process named after the
        // package has IMPORTANCE_FOREGROUND, and false for a null process list.
        ActivityManager am = (ActivityManager) AppContext.app.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = AppContext.app.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.processName.equals(packageName) && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts a ForegroundChecker to the WorkingThread dispatcher (id 2) after 1 * 1000 = 1000 ms.
     */
    public static void postWorkingDelayed() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread,
                new ForegroundChecker(), 1 * 1000);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Only a reference is kept; onForceLogout needs it set in order to navigate.
     */
    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /*
     * 强制玩家下线
     * 1，弹Toast提示用户。
     * 2，跳到登录界面，一般是回到"选择"界面，（app的空的选择界面）
     */
    @FwEventAnnotation(event = "E_ForceLogout")
    public void onForceLogout(EventBus.Event2 e) {
        // Without a current activity nothing is shown or opened; only an error is logged.
        if (currentActivity != null) {
            String msgTip = e.getFirstArg(String.class);
            // isEmpty is true for null and "", so a missing or blank message skips the toast but
            // still navigates.
            if(!TextUtils.isEmpty(msgTip)) {
                ToastUtils.showToast(msgTip);
            }
            ActivityNavigator.NavigationRequest req = ActivityNavigator.NavigationRequest.of(currentActivity, ChooseActivity.class);
            ActivityNavigator.navigate(req);
        }else {
            AppLogger.logError(this, "force logout but current Activity is null, app ForeGround is : " + isAppForeground);
        }
    }

}
