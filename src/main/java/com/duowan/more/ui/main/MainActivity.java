/*
 * Hosts the main screen: a four-page pager with tab indicators, a broadcast button reflecting the
 * current show, audio-play animation, an unread-message badge and an address picker overlay.
 * onCreate starts the splash screen, builds views, binds Kvo observers through mBinder and
 * schedules delayed work; onDestroy releases the adapter, pager, observers and update handler.
 * Helpers outside the package reach private methods and the update handler through the static
 * accessor methods. The selected page travels in the "main_page_index" extra of launch intents and
 * saved state, and finishAll delivers a "main_exit_all" intent that closes the screen.
 */
package com.duowan.more.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.login.ChooseActivity;
import com.duowan.more.ui.square.view.SelectAddressView;

import java.util.List;

import unnamed.AccountApi;
import unnamed.ActivityNavigator;
import unnamed.AppLogger;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.CollectionUtils;
import unnamed.DataModules;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.GroupUtils;
import unnamed.KvoBinder;
import unnamed.LaunchAppStatRunnable;
import unnamed.MainDialogDismissListener;
import unnamed.MainGroupCreateCallback;
import unnamed.MainHandler;
import unnamed.MainMessageFragment;
import unnamed.MainNewbieCheckCallback;
import unnamed.MainPagerAdapter;
import unnamed.MainRefreshRunnable;
import unnamed.MainRewardClickListener;
import unnamed.MainRoomFragment;
import unnamed.MainSoundListFragment;
import unnamed.MainStartRunnable;
import unnamed.MainTouchListener;
import unnamed.MainUserFragment;
import unnamed.ModuleScopes;
import unnamed.ShowActions;
import unnamed.ShowRemoteService;
import unnamed.StatTracker;
import unnamed.ToastUtils;
import unnamed.Tracer;
import unnamed.UpdateEventHandler;
import unnamed.UserLocationHelper;
import unnamed.UserService;
import unnamed.ViewFinder;
import unnamed.KvoEvent;

public class MainActivity extends GFragmentActivity implements ViewPager.OnPageChangeListener {

    /**
     * Page order for the pager; index i here lines up with title i in
     * MAIN_ACTIVITY_FRAGMENT_TITLES and with indicator am_indicator_i.
     */
    private static final Class<?>[] MAIN_ACTIVITY_FRAGMENT_CLS = new Class<?>[] {
            MainRoomFragment.class, MainSoundListFragment.class, MainMessageFragment.class, MainUserFragment.class };

    private static final int[] MAIN_ACTIVITY_FRAGMENT_TITLES = new int[] {
            R.string.room, R.string.sound_list, R.string.chat, R.string.me };

    private ViewFinder<ImageView> mBtnBroadcast;
    private ViewFinder<ImageView> mBtnBroadcastAnim;
    /**
     * Frame animation taken from the background of mBtnBroadcastAnim the first time audio starts
     * or ends, then cached.
     */
    private AnimationDrawable mBtnBroadcastAnimDrawable;
    private ViewFinder<ThumbnailView> mBtnBroadcastShadow;

    private View[] mIndicators;
    private GFragmentViewPager mViewPager;
    private BaseFragmentPagerAdapter mAdapter;
    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Gid of the show currently running, 0 when there is none; written by onShowIdChanged and read
     * by onbroadCastClick.
     */
    private long mCurrentShowGid;
    /**
     * Stored by outside helpers through setUpdateHandler; unregistered and released in onDestroy.
     */
    private UpdateEventHandler mUpdateHandler;

    /**
     * Static, so shared by all instances: incremented in onCreate, decremented in onDestroy and
     * used only in debug logs.
     */
    private static int sInstanceCount = 0;

    /**
     * Returns the static array itself, so a caller that writes into it changes the page list for
     * every instance.
     */
    public static Class<?>[] getFragmentClasses() {
        return MAIN_ACTIVITY_FRAGMENT_CLS;
    }

    public static int[] getFragmentTitles() {
        return MAIN_ACTIVITY_FRAGMENT_TITLES;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstanceCount++;
        AppLogger.logDebug(this, "onCreate instanceCount :" + sInstanceCount);
        initActivity(savedInstanceState);
    }

    private void initActivity(Bundle savedInstanceState) {
        startSplashActivity();
        // The observer callbacks write to these views, so the views are created before observers
        // are bound.
        initViews();
        registerObservers();
        startPeriodicTask();
        // Launch statistics run 500 ms later on the main handler rather than inside onCreate.
        MainHandler.getInstance().post(1, new LaunchAppStatRunnable(this), 500L);
    }

    private void initViews() {
        setContentView(R.layout.activity_main);

        mParentLayout = new ViewFinder<RelativeLayout>(this, R.id.am_parent_layout);
        mBtnBroadcast = new ViewFinder<ImageView>(this, R.id.am_btn_broadcast);
        mBtnBroadcastAnim = new ViewFinder<ImageView>(this, R.id.am_btn_broadcast_anim);
        mBtnBroadcastShadow = new ViewFinder<ThumbnailView>(this, R.id.am_btn_broadcast_shadow);

        mViewPager = (GFragmentViewPager) findViewById(R.id.am_pager);
        mViewPager.addOnPageChangeListener(this);

        // The page to open comes from the launch intent and defaults to the first page, index 0.
        int lastPageIdx = getIntent().getIntExtra("main_page_index", 0);
        mAdapter = new MainPagerAdapter(this, this, lastPageIdx);
        mViewPager.setAdapter(mAdapter);

        // Indicators are set up after the adapter because their loop runs to the adapter's page
        // count.
        initIndicators(lastPageIdx);

        mViewPager.setCurrentItem(lastPageIdx);

        mMessageUnreadCount = (ImageView) findViewById(R.id.am_indicaor_unread);
        mDynamicUnreadCount = (ImageView) findViewById(R.id.am_indicaor_dynamic_unread);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initIndicators(int lastPageIdx) {

        mIndicators = new View[] {
                findViewById(R.id.am_indicator_0),
                findViewById(R.id.am_indicator_1),
                findViewById(R.id.am_indicator_2),
                findViewById(R.id.am_indicator_3) };

        MainTouchListener userPanelListener = new MainTouchListener(this);
        // The loop is bounded by the adapter count, so the adapter must report no more pages than
        // the four indicators in the array.
        for (int i = 0; i < mAdapter.getCount(); ++i) {
            mIndicators[i].setOnTouchListener(userPanelListener);
            mIndicators[i].setSelected(i == lastPageIdx);
        }
    }

    private boolean onIndicatorTouch(View v, MotionEvent ev) {
        // Only a single-finger ACTION_DOWN switches pages; masking removes the pointer index bits
        // before comparing. Returning false leaves all other events unconsumed.
        if (ev.getPointerCount() > 1 || (ev.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_DOWN) {
            return false;
        }
        int prevIdx = mViewPager.getCurrentItem();
        int curIdx = prevIdx;
        // Finds the touched indicator by id; an id that matches none leaves curIdx at the current
        // page.
        for (int i = 0; i < mIndicators.length; i++) {
            if (mIndicators[i].getId() == v.getId()) {
                curIdx = i;
            }
        }

        mViewPager.setCurrentItem(curIdx);
        // Tapping the tab that is already selected does not change the page, so the pager is told
        // that fragment was focused again instead.
        if (prevIdx == curIdx) {
            mViewPager.onFragmentReFocus(prevIdx);
        }

        return true;
    }

    private void startPeriodicTask() {
        // Runs MainStartRunnable on the working thread 15 seconds (15 * 1000 ms) after startup.
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new MainStartRunnable(this), 15 * 1000);
    }

    private void registerObservers() {
        // Bindings are held by mBinder so unregisterObservers can drop them all with one clearAll
        // call.
        mBinder.bind("showid", DataModules.showData.get());
        mBinder.bind("msgCount", DataModules.messageCenterData.get());

        // Paired with Tracer.release in unregisterObservers, which onDestroy calls.
        Tracer.acquire(this);
    }

    private void unregisterObservers() {
        mBinder.clearAll();

        Tracer.release(this);
    }

    /** 聊天未读消息数提示 */
    private ImageView mMessageUnreadCount;
    private ImageView mDynamicUnreadCount;
    /**
     * Root layout that hosts the address picker overlay.
     */
    private ViewFinder<RelativeLayout> mParentLayout;
    /**
     * Created on the first showSelectAddressView call and reused; its listener is fixed at
     * creation, so listeners passed in later calls are not used.
     */
    private SelectAddressView mSelectAddrView;

    @KvoAnnotation(name = "allMessageUnreadCount", targetClass = MessageCenterModuleData.class, thread = 1)
    public void onUserMessageUnreadChanged(KvoEvent kn) {
        // Unboxes the event value; a count of 0 or less hides the badge and any positive count
        // shows it.
        long count = (Long) kn.value;
        if (count <= 0) {
            mMessageUnreadCount.setVisibility(View.GONE);
        } else {
            mMessageUnreadCount.setVisibility(View.VISIBLE);
        }
    }

    @KvoAnnotation(name = "unread", targetClass = JMessageCenterNotice.class, thread = 1)
    public void onDynamicUnreadChanged(KvoEvent kn) {
    }

    // Accessors for the helper classes outside this package.
    public static UpdateEventHandler getUpdateHandler(MainActivity activity) {
        return activity.mUpdateHandler;
    }

    public static UpdateEventHandler setUpdateHandler(MainActivity activity, UpdateEventHandler handler) {
        activity.mUpdateHandler = handler;
        return handler;
    }

    public static void callCreateShow(MainActivity activity, JUserInfo userInfo) {
        activity.createShow(userInfo);
    }

    public static boolean callIndicatorTouch(MainActivity activity, View v, MotionEvent ev) {
        return activity.onIndicatorTouch(v, ev);
    }

    public static void callShowNewbieTaskDialog(MainActivity activity) {
        activity.showNewbieTaskDialog();
    }

    public static void callStartWorkingThread(MainActivity activity) {
        activity.startWorkingThread();
    }

    @FwEventAnnotation(event = "E_MessageCenter_NewRoot")
    public void onNewRootChange(EventBus.Event2 e2) {
    }

    @FwEventAnnotation(event = "E_ShowAudioPlayStart", thread = 1)
    public void onAudioPlayStart(EventBus.Event2 e2) {
        // The cast requires the view's background to be an AnimationDrawable.
        if (mBtnBroadcastAnimDrawable == null) {
            mBtnBroadcastAnimDrawable = (AnimationDrawable) mBtnBroadcastAnim.getView().getBackground();
        }
        mBtnBroadcastAnim.setVisibility(View.VISIBLE);
        mBtnBroadcastAnimDrawable.start();
    }

    @FwEventAnnotation(event = "E_ShowAudioPlayEnd", thread = 1)
    public void onAudioPlayEnd(EventBus.Event2 e2) {
        // The same lazy fetch as in onAudioPlayStart, because an end event or a call from
        // onShowIdChanged may come first; the event argument is not read, so null is accepted.
        if (mBtnBroadcastAnimDrawable == null) {
            mBtnBroadcastAnimDrawable = (AnimationDrawable) mBtnBroadcastAnim.getView().getBackground();
        }
        mBtnBroadcastAnim.setVisibility(View.INVISIBLE);
        mBtnBroadcastAnimDrawable.stop();
    }

    public void onbroadCastClick(View v) {
        JUserInfo user = UserLocationHelper.getCurrentUser();
        // Both conditions must hold for the first branch: gid 0 and showid 42 open show 42; gid 7
        // opens show 7 whatever showid is; gid 0 and showid 0 go to createShowIfAbsent.
        if (mCurrentShowGid == 0 && user.showid != 0) {
            ShowActions.show(this, user.showid);
            StatTracker.reportEvent(this, user.uid, "click_icon_to_show_up");
        } else if (mCurrentShowGid != 0) {
            ShowActions.show(this, mCurrentShowGid);
            StatTracker.reportEvent(this, user.uid, "click_icon_enter_show");
        } else {
            createShowIfAbsent();
        }
    }

    @KvoAnnotation(name = "currentGid", targetClass = ShowModuleData.class, thread = 1)
    public void onShowIdChanged(KvoEvent e) {
        // A missing value defaults to 0, which resets the button to the plain icon.
        mCurrentShowGid = e.getValue(Long.class, 0L);
        if (mCurrentShowGid == 0) {
            mBtnBroadcastShadow.setVisibility(View.GONE);
            mBtnBroadcast.setVisibility(View.VISIBLE);
            // With no show, the audio animation is stopped and hidden as well.
            onAudioPlayEnd(null);
        } else {
            JGroupInfo info = GroupUtils.getGroupInfo(mCurrentShowGid, false);
            if (TextUtils.isEmpty(info.logourl)) {
                mBtnBroadcastShadow.setVisibility(View.GONE);
                mBtnBroadcast.setVisibility(View.VISIBLE);
                onAudioPlayEnd(null);
            } else {
                mBtnBroadcast.setVisibility(View.INVISIBLE);
                mBtnBroadcastShadow.setVisibility(View.VISIBLE);
                mBtnBroadcastShadow.getView().setImageURI(info.logourl);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent's extras instead of the launch
        // intent's.
        setIntent(intent);
        if (intent == null) {
            return;
        }

        // -1 means no page was requested, so the current page stays.
        int item = intent.getIntExtra("main_page_index", -1);
        if (item != -1) {
            mViewPager.setCurrentItem(item);
        }

        boolean isExit = intent.getBooleanExtra("main_exit_all", false);
        // finishAll sends this extra with CLEAR_TOP, which removes activities above this one;
        // finishing here then closes the main screen too.
        if (isExit) {
            finish();
        }

        boolean isFromScheme = intent.getBooleanExtra("main_is_from_scheme", false);
        if (isFromScheme && AccountApi.isLoggedIn() && AccountApi.getCurrentUid() == 0) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewPager.setCurrentItem(mViewPager.getCurrentItem());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that launch intents use, so onRestoreInstanceState and
        // initViews read one format.
        outState.putInt("main_page_index", mViewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mViewPager != null) {
            // Falls back to the pager's current page when the bundle lacks the key.
            int lastPage = mViewPager.getCurrentItem();
            if (savedInstanceState != null) {
                lastPage = savedInstanceState.getInt("main_page_index", lastPage);
            }
            mViewPager.setCurrentItem(lastPage);
            // Indicators are refreshed directly rather than relying on a page-change callback from
            // setCurrentItem.
            onPageSelected(lastPage);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // Back moves the whole task to the background instead of finishing the main screen,
            // and the key is consumed.
            moveTaskToBack(true);
            return true;
        default:
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Exactly the indicator whose index equals position is marked selected; all others are
        // cleared.
        for (int i = 0; i < mIndicators.length; ++i) {
            mIndicators[i].setSelected(i == position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sInstanceCount--;
        AppLogger.logDebug(this, "onDestroy instanceCount :" + sInstanceCount);
        // References are dropped after release so nothing in this instance keeps the pager or
        // adapter alive.
        mIndicators = null;
        if (mAdapter != null) {
            mAdapter.release();
            mAdapter = null;
        }
        if (mViewPager != null) {
            mViewPager.release();
            mViewPager = null;
        }
        unregisterObservers();
        if (mUpdateHandler != null) {
            mUpdateHandler.unregister();
            mUpdateHandler.release();
            mUpdateHandler = null;
        }
        StartupActivity.resetStartCountWhenExitApp();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the closing transition animation.
        overridePendingTransition(0, 0);
    }

    private void startSplashActivity() {
        ActivityNavigator.NavigationRequest request =
                ActivityNavigator.NavigationRequest.of(MainActivity.this, SplashActivity.class, 0, 0);
        ActivityNavigator.navigate(request);
    }

    /**
     * Brings an existing MainActivity forward with the exit flag, which onNewIntent turns into
     * finish().
     */
    public static void finishAll(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, MainActivity.class);
        intent.putExtra("main_exit_all", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityNavigator.NavigationRequest request =
                ActivityNavigator.NavigationRequest.create(fromActivity, true, intent, 0, 0);
        ActivityNavigator.navigate(request);
    }

    /**
     * A running instance receives the page through onNewIntent; a new one reads the same extra in
     * initViews. The transition slides in from the right.
     */
    public static void jumpMainPager(Activity fromActivity, int pageIndex) {
        Intent intent = new Intent(fromActivity, MainActivity.class);
        intent.putExtra("main_page_index", pageIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.create(fromActivity, true,
                intent, R.anim.right_in, R.anim.left_out);
        ActivityNavigator.navigate(request);
    }

    @FwEventAnnotation(event = "E_LoginFailed_Remote_Task", thread = 1)
    public void onLoginFailed(EventBus.Event2 e) {
        Integer codeInt = e.getFirstArg(Integer.class);
        int code = codeInt.intValue();
        // Only these failure codes send the user to ChooseActivity; any other code is ignored
        // here.
        if (code == 145 ||
                code == 149 ||
                code == 148 ||
                code == 146 ||
                code == 147 || code == 152 ||
                code == 10) {
            // Navigation happens only when the main screen is in front, so a failure seen in the
            // background does not open the chooser.
            if (isMainActivityOnTop()) {
                ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this, ChooseActivity.class));
            }
        }
    }

    private boolean isMainActivityOnTop() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Reads the top activity of the most recent task and matches the class name as a
        // substring; an empty list counts as not on top.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (!CollectionUtils.isEmpty(list)) {
            String name = list.get(0).topActivity.toString();
            if (name.contains(MainActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public void showSelectAddressView(String curProvince, String curCity,
            SelectAddressView.OnAddressSelectedListener listener) {
        if (mSelectAddrView == null) {
            mSelectAddrView = new SelectAddressView(this, listener);
        }
        mSelectAddrView.setCurrentAddr(curProvince, curCity);

        // indexOfChild returns -1 while the overlay is not attached, so it is added at most once;
        // the 80 dp top margin pushes its vsa_main panel down.
        if (mParentLayout.getView().indexOfChild(mSelectAddrView) == -1) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) mSelectAddrView.findViewById(R.id.vsa_main).getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dip2px(this, 80.0f), 0, 0);
            mParentLayout.getView().addView(mSelectAddrView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismissSelectAddressView() {
        // Removing only when attached makes repeated dismiss calls harmless.
        if (mParentLayout.getView().indexOfChild(mSelectAddrView) != -1) {
            mParentLayout.getView().removeView(mSelectAddrView);
        }
    }

    private void createShowIfAbsent() {
        JUserInfo user = UserLocationHelper.getCurrentUser();
        // A positive showid means the user already owns a show, so it is opened instead of
        // creating a new one.
        if (user.showid > 0) {
            ShowActions.show(MainActivity.this, user.showid);
        } else {
            // The non-cancelable progress dialog is shown before the newbie-task check, which
            // hands the user record to MainNewbieCheckCallback.
            getDialogManager().showProgressDialog(getString(R.string.show_creating), false);
            ModuleScopes.userScope.get(UserService.class).requestNewbieTaskCheck(new MainNewbieCheckCallback(this, user));
        }
    }

    private void startWorkingThread() {
        DThread.post(DThread.RunnableThread.WorkingThread, new MainRefreshRunnable(this));
    }

    private void showNewbieTaskDialog() {
        getDialogManager().showSelectDialog(getString(R.string.please_finish_newbie_task),
                getString(R.string.ok), getString(R.string.go_finish_newbie_task),
                new MainDialogDismissListener(this),
                new MainRewardClickListener(this), true);
    }

    private void createShow(JUserInfo userInfo) {
        // The show name is the user's nickname followed by the localized show_name suffix, and the
        // user's logo becomes the group logo.
        String groupName = userInfo.nickname + getString(R.string.show_name);
        ModuleScopes.showScope.get(ShowRemoteService.class).create(groupName, userInfo.logourl, new MainGroupCreateCallback(this));
    }

    @FwEventAnnotation(event = "E_DBFullException", thread = 1)
    public void onDBFullException(EventBus.Event2 e) {
        ToastUtils.showToastRes(R.string.db_full_tips);
    }
}
