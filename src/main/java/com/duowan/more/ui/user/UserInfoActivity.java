/*
 * Shows one user's profile: the target user comes from a "user_id" or "user_nick" intent extra,
 * and the user's data objects (info, activity stats, images, contact state, gifts, plus the shared
 * group and sound-list modules) are bound to this activity through a KvoBinder. The @KvoAnnotation
 * methods then refresh individual views as bound properties change. The layout is set on the first
 * onResume, and further setup is posted to the main thread 75 ms later through
 * UserInfoRefreshRunnable. Many branches compare mUid with AccountApi.getCurrentUid() to switch
 * between the owner's edit controls and the follow, message and gift bar shown for other users.
 * The public static accessors give separate listener, callback and runnable classes access to this
 * activity's private fields and steps.
 */
package com.duowan.more.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserComplex;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.NoScrollGridView;
import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.family.FamilySquareActivity;
import com.duowan.more.ui.group.MyGroupListActivity;
import com.duowan.more.ui.group.UserGroupListActivity;
import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.show.NewGiftDialog;
import com.duowan.more.ui.soundlist.UserSoundAlbumActivity;
import com.duowan.more.ui.user.view.FamilyLevelImage;
import com.duowan.more.ui.user.view.UserGiftGridItemView;
import com.duowan.more.ui.user.view.UserInfoFamilyNameView;
import com.duowan.more.ui.user.view.UserInfoGroupItemView;
import com.duowan.more.ui.user.view.UserInfoMetalItemView;
import com.duowan.more.ui.user.view.UserInfoSoundListItemView;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protocol.UserGiftSummary;
import protocol.UserHonor;
import protocol.UserInfo;

import unnamed.BaseItemAdapter;
import unnamed.BaseFragment;
import unnamed.CachedUserImage;
import unnamed.ViewFinder;
import unnamed.PictureSelectorFragment;
import unnamed.UserInfoRefreshRunnable;
import unnamed.UserInfoCleanupRunnable;
import unnamed.GiftSendCallback2;
import unnamed.UserInfoPickListener;
import unnamed.UserInfoUploadResultListener;
import unnamed.AvatarUpdateCallback;
import unnamed.NewbieTaskCallback;
import unnamed.DialogCloseClickListener;
import unnamed.RewardTaskClickListener2;
import unnamed.ShowCreateCallback;
import unnamed.UserFollowRunnable;
import unnamed.UserInfoLoadCallback;
import unnamed.PhotoUploadSelectListener;
import unnamed.PhotoUploadResultListener;
import unnamed.PhotoUploadCallback;
import unnamed.MainThreadDispatchCallback;
import unnamed.FollowCallback2;
import unnamed.UserInfoFetchRunnable;
import unnamed.UserInfoLoadAllRunnable;
import unnamed.MedalClickListener;
import unnamed.MedalAdapter;
import unnamed.GroupInfoRunnable;
import unnamed.GiftAdapter;
import unnamed.CreateAlbumClickListener3;
import unnamed.CreateGroupClickListener2;
import unnamed.ActivityNavigator;
import unnamed.ActivityNavigator.NavigationRequest;
import unnamed.AstrologyManager;
import unnamed.ToastUtils;
import unnamed.GeoUtils;
import unnamed.ScreenUtil;
import unnamed.DensityUtil;
import unnamed.HostResolver;
import unnamed.AppContext;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.KvoList;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.TimeUtil;
import unnamed.DataModules;
import unnamed.ModuleScopes;
import unnamed.StatTracker;
import unnamed.SoundDataStore;
import unnamed.ContactApi;
import unnamed.ContactStore.ContactStateEntry;
import unnamed.GroupListModel;
import unnamed.GroupMemberModel;
import unnamed.UserWalletData.UserGiftInfo;
import unnamed.MediaUrls;
import unnamed.AccountApi;
import unnamed.ChatSessionUtil;
import unnamed.UserService;
import unnamed.UserImageList;
import unnamed.GroupChatLauncher;
import unnamed.ShowRemoteService;

/**
 * 用户信息界面
 */
public class UserInfoActivity extends GFragmentActivity implements View.OnClickListener {
    // 每行5张照片, 每个照片宽:高 = 1:1
    private static final int USER_IMAGE_ITEM_WIDTH = (ScreenUtil.screenWidth - DensityUtil.dip2px(AppContext.context,
            53f)) / 5;
    /**
     * Left margin of each album thumbnail in setUserImages; the item width above is the screen
     * width less 53dp, split five ways, e.g. 1080px wide at density 3 gives (1080 - 159) / 5 =
     * 184px per square thumbnail.
     */
    private static final int USER_IMAGE_ITEM_LEFT_MARGIN = DensityUtil.dip2px(AppContext.context, 4f);
    /**
     * Upper reference width for the charm, active and rich progress bars: a value equal to its
     * next-level target fills exactly this width.
     */
    private static final int VALUE_PROGRESS_MAX_WIDTH = DensityUtil.dip2px(AppContext.context, 46f);
    /**
     * Floor width for those bars, used when the target is zero or the computed width is smaller;
     * e.g. at density 3 (max 138px, min 30px) charm 30 of 120 gives 34px, while charm 5 of 120
     * gives 5.75px and is raised to 30px.
     */
    private static final int VALUE_PROGRESS_MIN_WIDTH = DensityUtil.dip2px(AppContext.context, 10f);

    /**
     * Opens the profile without finishing the calling activity.
     */
    public static void goUserInfo(Activity from, long userId) {
        goUserInfo(from, userId, false);
    }

    /**
     * The id goes under "user_id", the key loadUser and onNewIntent read back; isFinish is handed
     * to the navigation request.
     */
    public static void goUserInfo(Activity from, long userId, boolean isFinish) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        ActivityNavigator.navigate(NavigationRequest.of(from, UserInfoActivity.class, isFinish, bundle));
    }

    /**
     * Fragment variant; it has no isFinish choice.
     */
    public static void goUserInfo(BaseFragment from, long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        ActivityNavigator.navigate(NavigationRequest.of(from, UserInfoActivity.class, bundle));
    }

    //根据用户昵称访问用户详情
    public static void goUserInfo(Activity from, String nick) {
        // Only "user_nick" is set, so loadUser sees the -1 default for "user_id" and falls back to
        // the nickname lookup.
        Bundle bundle = new Bundle();
        bundle.putString("user_nick", nick);
        ActivityNavigator.navigate(NavigationRequest.of(from, UserInfoActivity.class, bundle));
    }

    /**
     * Cache of formatAddress results keyed by the raw address string; it is static and public, so
     * it is shared by every instance, and the shown code only ever adds to it (one entry per
     * distinct address formatted).
     */
    public static HashMap<String, String> showAddrMap = new HashMap<String, String>();
    // 省/自治区/行政区/市 + 市/自治州/行政区/地区 + 其余部分
    private static final Pattern showAddrRegex = Pattern
            .compile("^(\\S+)(\\u7701|\\u81ea\\u6cbb\\u533a|\\u884c\\u653f\\u533a|\\u5e02)(\\S+)(\\u5e02|\\u81ea\\u6cbb\\u5dde|\\u884c\\u653f\\u533a|\\u5730\\u533a)([\\s\\S]*)");

    /**
     * Bindings made through this binder are dropped together by cancelRequests.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Set by loadUser from the intent (-1 when no id was given); setUid2 lets helper classes
     * overwrite it. Most own-profile checks compare this field with the current account uid.
     */
    private long mUid;

    /**
     * Assigned in loadUserComplex; setUid, toggleFollow, showMoreDialog and onFamilyClick
     * dereference it, so they need that load to have happened first.
     */
    private JUserComplex mUserComplex;

    private ViewFinder<TextView> mLocation;
    private ViewFinder<TextView> mAddress;
    private ViewFinder<TextView> mNick;
    private ViewFinder<TextView> mId;
    private ViewFinder<TextView> mAge;
    private ViewFinder<TextView> mAstrology;
    private ViewFinder<TextView> mSignature;
    private ViewFinder<TextView> mGiftCount2;
    private ViewFinder<TextView> mCharmValue;
    private ViewFinder<TextView> mActiveValue;
    private ViewFinder<TextView> mRichValue;
    private ViewFinder<TextView> mShowName;

    private ViewFinder<ImageView> mRichValueImage;
    private ViewFinder<ImageView> mCharmValueImage;
    private ViewFinder<ImageView> mActiveValueImage;
    private ViewFinder<ImageView> mBack;
    private ViewFinder<ImageView> mMore;
    private ViewFinder<ImageView> mSex;
    private ViewFinder<ImageView> mUserAlbumnAdd;
    private ViewFinder<ImageView> mUserAlbumnMore;
    private ViewFinder<LinearLayout> mAlbumnLayout;
    private ViewFinder<LinearLayout> mCharmActiveRichLayout;
    private ViewFinder<ImageView> mMedalView;
    private ViewFinder<ImageView> mOfficial;
    private ViewFinder<ImageView> mTitleEdit;
    private ViewFinder<NoScrollGridView> mGiftGrid;
    private ViewFinder<TextView> mNoImageTip;

    private ViewFinder<AsyncImageView> mPortrait;
    private ViewFinder<RelativeLayout> mShowLayout;
    private ViewFinder<RelativeLayout> mGiftLayout;
    /**
     * Guards the one-time setContentView in onResume, so later resumes keep the existing views and
     * bindings.
     */
    private boolean mIsSet;
    /**
     * True from onCreate until onDestroy; onResume sets up the layout only while it is true.
     */
    private boolean mIsActive;
    private ViewFinder<FamilyLevelImage> mFamilyLevelImage;
    private ViewFinder<UserInfoFamilyNameView> mFamilyName;
    private ViewFinder<TextView> mHometown;
    private ViewFinder<TextView> mGames;
    private ViewFinder<View> mIsShowing;
    private ViewFinder<TextView> mMetalEmptyView;
    private ViewFinder<TextView> mGiftEmptyView;
    private ViewFinder<LinearLayout> mOtherBottomBar;
    private ViewFinder<View> mBottomBarEmpty;
    private ViewFinder<TextView> mGroupCount;
    private ViewFinder<LinearLayout> mGroupLayout;
    private ViewFinder<TextView> mSoundListCount;
    private ViewFinder<LinearLayout> mSoundListLayout;

    private ViewFinder<RelativeLayout> mBottomOtherSendGift;
    private ViewFinder<RelativeLayout> mBottomOtherSendMessage;
    private ViewFinder<RelativeLayout> mBottomOtherAttention;
    private ViewFinder<TextView> mBottomOtherAttentionText;
    private ViewFinder<NoScrollGridView> mMetalGridView;

    /**
     * Both adapters are created lazily by the first honor or gift event and reused afterwards.
     */
    private BaseItemAdapter<UserHonor> mHonerAdapter;
    private BaseItemAdapter<UserGiftSummary> mGiftAdapter;
    /**
     * Read and written only through the static accessors below.
     */
    private UserInfoMedalDialog mMedalDialog;

    // for the listener, callback and runnable classes that work on this screen
    public static long getUid(UserInfoActivity activity) {
        return activity.mUid;
    }

    public static void setUid2(UserInfoActivity activity, long uid) {
        activity.mUid = uid;
    }

    public static KvoBinder getBinder(UserInfoActivity activity) {
        return activity.mBinder;
    }

    public static ViewFinder<AsyncImageView> getPortrait(UserInfoActivity activity) {
        return activity.mPortrait;
    }

    public static ViewFinder<NoScrollGridView> getGiftGrid(UserInfoActivity activity) {
        return activity.mGiftGrid;
    }

    public static BaseItemAdapter<UserGiftSummary> getGiftAdapter(UserInfoActivity activity) {
        return activity.mGiftAdapter;
    }

    public static void setGiftAdapter(UserInfoActivity activity, BaseItemAdapter<UserGiftSummary> adapter) {
        activity.mGiftAdapter = adapter;
    }

    public static UserInfoMedalDialog getMedalDialog(UserInfoActivity activity) {
        return activity.mMedalDialog;
    }

    public static void setMedalDialog(UserInfoActivity activity, UserInfoMedalDialog dialog) {
        activity.mMedalDialog = dialog;
    }

    /**
     * bindViews calls findViewById directly, so this must run after onResume has set the layout;
     * bindViews also has to come before loadUser, which writes hints into the bound views.
     */
    public static void setupViews(UserInfoActivity activity) {
        activity.setupViews();
    }

    public static void bindClickListeners(UserInfoActivity activity) {
        activity.bindClickListeners();
    }

    public static void loadUserComplex(UserInfoActivity activity) {
        activity.loadUserComplex();
    }

    public static void cancelRequests(UserInfoActivity activity) {
        activity.cancelRequests();
    }

    public static void showUserNotFound(UserInfoActivity activity) {
        activity.showUserNotFound();
    }

    public static void uploadPortrait(UserInfoActivity activity, String filePath) {
        activity.uploadPortrait(filePath);
    }

    public static void saveLogoUrl(UserInfoActivity activity, String logoUrl) {
        activity.saveLogoUrl(logoUrl);
    }

    public static void showNewbieTaskDialog(UserInfoActivity activity) {
        activity.showNewbieTaskDialog();
    }

    /**
     * Maps to saveShowInfo, which creates a show named after the user.
     */
    public static void createShow(UserInfoActivity activity, JUserInfo userInfo) {
        activity.saveShowInfo(userInfo);
    }

    public static void reloadUserInfo(UserInfoActivity activity) {
        activity.reloadUserInfo();
    }

    /**
     * Each call uploads one file or, once the path list is empty, saves the collected URLs; see
     * uploadImages.
     */
    public static void uploadImages(UserInfoActivity activity, List<String> filePathList, List<String> imageUrlList) {
        activity.uploadImages(filePathList, imageUrlList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No layout is set here; it is deferred to the first onResume.
        super.onCreate(savedInstanceState);
        mIsActive = true;
        mIsSet = false;
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "check_user_info");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume only; the view binding is not done inline but left to the
        // runnable posted on the main thread 75 ms later.
        if (!mIsSet && mIsActive) {
            mIsSet = true;
            setContentView(R.layout.activity_user_info);
            DThread.postDelayed(DThread.RunnableThread.MainThread, new UserInfoRefreshRunnable(this), 75);
        }
    }

    private void setupViews() {
        // Views are bound before loadUser because both its not-found path and its own-profile
        // hints touch them.
        bindViews();
        loadUser();
    }

    private void bindViews() {
        mLocation = new ViewFinder<TextView>(this, R.id.aui_location);
        mAddress = new ViewFinder<TextView>(this, R.id.aui_address);
        mNick = new ViewFinder<TextView>(this, R.id.aui_nick);
        mId = new ViewFinder<TextView>(this, R.id.aui_uid);
        mAge = new ViewFinder<TextView>(this, R.id.aui_age);
        mAstrology = new ViewFinder<TextView>(this, R.id.aui_astrology);
        mSignature = new ViewFinder<TextView>(this, R.id.aui_signature);
        mGiftCount2 = new ViewFinder<TextView>(this, R.id.aui_gift_layout_count);
        mCharmValue = new ViewFinder<TextView>(this, R.id.aui_charm_value);
        mActiveValue = new ViewFinder<TextView>(this, R.id.aui_active_value);
        mRichValue = new ViewFinder<TextView>(this, R.id.aui_rich_value);
        mShowName = new ViewFinder<TextView>(this, R.id.aui_show_name);
        mBack = new ViewFinder<ImageView>(this, R.id.aui_back);
        mMore = new ViewFinder<ImageView>(this, R.id.aui_more);
        mSex = new ViewFinder<ImageView>(this, R.id.aui_sex);
        mUserAlbumnAdd = new ViewFinder<ImageView>(this, R.id.aui_image_add);
        mCharmValueImage = new ViewFinder<ImageView>(this, R.id.aui_charm_value_image);
        mActiveValueImage = new ViewFinder<ImageView>(this, R.id.aui_active_value_image);
        mRichValueImage = new ViewFinder<ImageView>(this, R.id.aui_rich_value_image);
        mCharmActiveRichLayout = new ViewFinder<LinearLayout>(this, R.id.aui_charm_active_rich_layout);
        mMedalView = new ViewFinder<ImageView>(this, R.id.aui_medal_image);
        mOfficial = new ViewFinder<ImageView>(this, R.id.aui_official);
        mTitleEdit = new ViewFinder<ImageView>(this, R.id.aui_edit);
        mPortrait = new ViewFinder<AsyncImageView>(this, R.id.aui_portrait);
        mOtherBottomBar = new ViewFinder<LinearLayout>(this, R.id.aui_bottom_bar);
        mAlbumnLayout = new ViewFinder<LinearLayout>(this, R.id.aui_image_list_layout);
        mNoImageTip = new ViewFinder<TextView>(this, R.id.aui_no_image_text);
        mUserAlbumnMore = new ViewFinder<ImageView>(this, R.id.aui_image_more);
        mBottomOtherSendGift = new ViewFinder<RelativeLayout>(this, R.id.aui_other_bottom_send_gift);
        mBottomOtherSendMessage = new ViewFinder<RelativeLayout>(this, R.id.aui_other_bottom_send_message);
        mBottomOtherAttention = new ViewFinder<RelativeLayout>(this, R.id.aui_other_bottom_attention);
        mBottomOtherAttentionText = new ViewFinder<TextView>(this, R.id.aui_other_bottom_attention_text);
        mShowLayout = new ViewFinder<RelativeLayout>(this, R.id.aui_show_layout);
        mGiftLayout = new ViewFinder<RelativeLayout>(this, R.id.aui_gift_layout);
        mGiftGrid = new ViewFinder<NoScrollGridView>(this, R.id.aui_gift_layout_gifts);
        mFamilyLevelImage = new ViewFinder<FamilyLevelImage>(this, R.id.aui_family_icon);
        mFamilyName = new ViewFinder<UserInfoFamilyNameView>(this, R.id.aui_family_name);
        mHometown = new ViewFinder<TextView>(this, R.id.aui_hometown);
        mGames = new ViewFinder<TextView>(this, R.id.aui_games);
        mIsShowing = new ViewFinder<View>(this, R.id.aui_is_showing);
        mGroupLayout = new ViewFinder<LinearLayout>(this, R.id.aui_groups_ly);
        mGiftEmptyView = new ViewFinder<TextView>(this, R.id.aui_gift_empty);
        mMetalEmptyView = new ViewFinder<TextView>(this, R.id.aui_medal_empty);
        mBottomBarEmpty = new ViewFinder<View>(this, R.id.aui_empty_for_bottom_bar);
        mGroupCount = new ViewFinder<TextView>(this, R.id.aui_more_groups);
        // The background of this view is cast to AnimationDrawable and started as soon as the
        // views are bound; a non-animation background would throw ClassCastException here.
        AnimationDrawable drawable = (AnimationDrawable) findViewById(R.id.aui_show_animation).getBackground();
        drawable.start();
        mSoundListCount = new ViewFinder<TextView>(this, R.id.aui_more_soundlist);
        mSoundListLayout = new ViewFinder<LinearLayout>(this, R.id.aui_soundlist_ly);
        mMetalGridView = new ViewFinder<NoScrollGridView>(this, R.id.aui_medal_grid_view);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads with a default of 0, unlike loadUser's -1, so an intent with only a nickname, or
        // none at all, is ignored here.
        long uid = intent.getLongExtra("user_id", 0);
        if (uid != 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", uid);
            // Opens a fresh profile for the new id with isFinish true rather than reloading this
            // instance in place.
            ActivityNavigator.navigate(NavigationRequest.of(this, UserInfoActivity.class, true, bundle));
        }
    }

    /**
     * Every clickable view routes to this activity's onClick, which dispatches on the view id; the
     * nickname path in loadUser does not call this itself.
     */
    private void bindClickListeners() {
        mBottomOtherAttention.setOnClickListener(this);
        mBottomOtherSendMessage.setOnClickListener(this);
        mBottomOtherSendGift.setOnClickListener(this);
        mPortrait.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mTitleEdit.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mShowLayout.setOnClickListener(this);
        mUserAlbumnAdd.setOnClickListener(this);
        mAlbumnLayout.setOnClickListener(this);
        mGiftLayout.setOnClickListener(this);
        mUserAlbumnMore.setOnClickListener(this);
        mCharmActiveRichLayout.setOnClickListener(this);
        mGroupCount.setOnClickListener(this);
        mMedalView.setOnClickListener(this);
        mSoundListCount.setOnClickListener(this);
    }

    private void loadUser() {
        // -1 is the "no id given" marker; any other value, including 0, is treated as a real uid.
        mUid = getIntent().getLongExtra("user_id", -1);
        if (mUid == -1) {
            String nick = getIntent().getStringExtra("user_nick");
            // Neither an id nor a nickname: show the not-found toast and finish, skipping the
            // owner hints below.
            if (TextUtils.isEmpty(nick)) {
                showUserNotFound();
                return;
            } else {
                // Asynchronous lookup; the result goes to UserInfoLoadCallback, and mUid is still
                // -1 when the check below runs.
                ModuleScopes.userScope.get(UserService.class).requestUserInfoByNick(nick,
                        new UserInfoLoadCallback(this));
            }
        } else {
            // With a known uid, listeners are attached and the data is bound and loaded
            // immediately.
            bindClickListeners();
            loadUserComplex();
        }

        // Owner-only hint texts that invite the user to fill in empty fields; other users'
        // profiles keep the layout's defaults.
        if (mUid == AccountApi.getCurrentUid()) {
            mHometown.getView().setHint(R.string.hometown_hint);
            mSignature.getView().setHint(R.string.signature_hint);
            mGames.getView().setHint(R.string.game_hint);
            mGiftEmptyView.getView().setText(R.string.gift_hint);
            mNoImageTip.getView().setText(R.string.image_hint);
            mAddress.getView().setHint(R.string.empty_address_hint_mine);
        }
    }

    private void loadUserComplex() {
        // JUserComplex.info(mUid) supplies the per-user data objects; the keys given to bind name
        // each binding inside mBinder.
        mUserComplex = JUserComplex.info(mUid);
        mBinder.bind("uinfo", mUserComplex.uinfo);
        mBinder.bind("active", mUserComplex.active);
        mBinder.bind("images", mUserComplex.images);
        mBinder.bind("state", mUserComplex.state);
        mBinder.bind("gift", mUserComplex.gift);
        // Groups and sound lists are bound from app-wide data modules rather than from
        // mUserComplex, so their handlers pick this user's entry by mUid.
        mBinder.bind("groups", DataModules.groupListData.get());
        mBinder.bind("soundlist", DataModules.audioData.get());
        // Posted after all bindings are in place.
        loadInBackground();
    }

    private void loadInBackground() {
        // UserInfoLoadAllRunnable runs on the worker thread, off the UI thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new UserInfoLoadAllRunnable(this));
    }

    private void cancelRequests() {
        // Clears every binding made through mBinder, including "usercontact" when setUid added it.
        mBinder.clearAll();
    }

    @KvoAnnotation(name = "honerList", targetClass = UserGiftInfo.class, flag = 1)
    public void setHonerList(KvoEvent event) {
        // A null value leaves the medal grid and empty view as they were.
        if (event.value != null) {
            List<UserHonor> honors = (List<UserHonor>) event.value;
            // A non-empty list hides the empty text and gives the grid a 20dp bottom padding; an
            // empty list shows the text and removes the padding.
            if (!honors.isEmpty()) {
                mMetalEmptyView.setVisibility(View.GONE);
                mMetalGridView.getView().setPadding(0, 0, 0, DensityUtil.dip2px(this, 20f));
            } else {
                mMetalEmptyView.setVisibility(View.VISIBLE);
                mMetalGridView.getView().setPadding(0, 0, 0, 0);
            }
            // The adapter and its MedalClickListener are built once; later events only replace the
            // data.
            if (mHonerAdapter == null) {
                MedalClickListener clickListener = new MedalClickListener(this);
                mHonerAdapter = new MedalAdapter(this, this, new Class[]{UserInfoMetalItemView.class}, clickListener);
                mMetalGridView.getView().setAdapter(mHonerAdapter);
            }
            mHonerAdapter.setDatas(honors);
        }
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void setNick(KvoEvent event) {
        // Missing nicknames show as an empty string.
        mNick.getView().setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "signature", targetClass = JUserInfo.class, flag = 1)
    public void setSignature(KvoEvent event) {
        mSignature.getView().setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "hometown", targetClass = JUserInfo.class, flag = 1)
    public void setHometown(KvoEvent event) {
        // Hometown is only de-duplicated by simplifyAddress, not reshaped by formatAddress as the
        // address is.
        mHometown.getView().setText(simplifyAddress(event.getValue(String.class, "")));
    }

    @KvoAnnotation(name = "games", targetClass = JUserInfo.class, flag = 1)
    public void setGames(KvoEvent event) {
        mGames.getView().setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "uid", targetClass = JUserInfo.class, flag = 1)
    public void setUid(KvoEvent event) {
        // The comparison uses the event's uid, defaulting to 0, while the label shows event.value
        // as is.
        Long uid = event.getValue(Long.class, 0L);
        mId.getView().setText("ID  " + event.value);
        // Owner view: hide the follow, message and gift bar and its spacer, show the album add
        // button and the edit icon, and hide the more button while keeping its space (INVISIBLE).
        if (uid == AccountApi.getCurrentUid()) {
            mOtherBottomBar.setVisibility(View.GONE);
            mBottomBarEmpty.getView().setVisibility(View.GONE);
            mUserAlbumnAdd.setVisibility(View.VISIBLE);
            mMore.setVisibility(View.INVISIBLE);
            mTitleEdit.setVisibility(View.VISIBLE);
        } else {
            mOtherBottomBar.setVisibility(View.VISIBLE);
            mBottomBarEmpty.getView().setVisibility(View.VISIBLE);
            mUserAlbumnAdd.setVisibility(View.GONE);
            mMore.setVisibility(View.VISIBLE);
            mTitleEdit.setVisibility(View.INVISIBLE);
            // The contact entry is bound only for other users, so setContactState and the follow
            // button are only fed on someone else's profile; loadContactState then fetches it on
            // the worker thread.
            mBinder.bind("usercontact", mUserComplex.ucontact);
            loadContactState();
        }
    }

    @KvoAnnotation(name = "state", targetClass = ContactStateEntry.class, flag = 1)
    public void setContactState(KvoEvent event) {
        Integer contactState = event.getValue(Integer.class, 0);
        // Bit 1 of the contact state picks the selected look and the "remove attention" label;
        // toggleFollow tests the same bit to choose between remove and add.
        mBottomOtherAttention.getView().setSelected((contactState & 1) != 0);
        mBottomOtherAttentionText.getView().setText(
                (contactState & 1) != 0 ? R.string.userinfo_remove_attention
                        : R.string.userinfo_attention);
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void setPortrait(KvoEvent event) {
        // Reads logourl from the source object rather than the event value; setSex calls the same
        // method.
        showPortrait((JUserInfo) event.source);
    }

    @KvoAnnotation(name = "familyList", targetClass = JUserInfo.class, flag = 1)
    public void setFamilies(KvoEvent event) {
        // Only the first family id is shown, and it must be a numeric string because it goes
        // through Long.valueOf; an empty or null list passes -1 to both views together with the
        // no-family text.
        List<String> familyList = (List<String>) event.value;
        if (CollectionUtils.isEmpty(familyList)) {
            mFamilyLevelImage.getView().update(-1L);
            mFamilyName.getView().update(-1L, R.string.no_family_name);
        } else {
            long id = Long.valueOf(familyList.get(0));
            mFamilyLevelImage.getView().update(id);
            mFamilyName.getView().update(id, R.string.no_family_name);
        }
    }

    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, flag = 1)
    public void setSex(KvoEvent event) {
        int sex = event.getValue(Integer.class, 0);
        // Sex value 2 selects the man icon; any other value, including the 0 default, selects the
        // woman icon.
        mSex.getView().setImageResource(
                (sex == 2) ? R.drawable.icon_register_sex_man_selected
                        : R.drawable.icon_register_sex_woman_selected);
        // Also refreshes the portrait from the source object.
        showPortrait((JUserInfo) event.source);
    }

    private void showPortrait(JUserInfo uinfo) {
        mPortrait.getView().setImageURI(uinfo.logourl);
    }

    @KvoAnnotation(name = "birthday", targetClass = JUserInfo.class, flag = 1)
    public void setBirthday(KvoEvent event) {
        // The birthday is in seconds, matching currentTimeMillis / 1000 below; 0 means unset and
        // shows age 0, though the astrology name is still looked up for 0.
        Long birthday = event.getValue(Long.class, 0L);
        if (birthday == 0) {
            mAge.getView().setText(String.format(getString(R.string.age_format), 0));
        } else {
            // Whole 365-day years, truncated, with leap days ignored: a difference of 946,080,000
            // s / 31,536,000 s gives age 30, and a birthday in the future gives a negative or zero
            // age.
            int age = (int) ((System.currentTimeMillis() / 1000 - birthday) / (3600 * 24 * 365L));
            mAge.getView().setText(String.format(getString(R.string.age_format), age));
        }
        mAstrology.getView().setText(AstrologyManager.getAstrologyName(birthday));
    }

    @KvoAnnotation(name = "location", targetClass = JUserInfo.class, flag = 1)
    public void setLocation(KvoEvent event) {
        // The owner's own profile always shows "0m", since the distance would be to themselves.
        if (mUid == AccountApi.getCurrentUid()) {
            mLocation.getView().setText("0m");
        } else {
            // The location string must be two parts joined by '#'. The part after '#' goes to
            // GeoUtils first and the part before goes second, for both users. A string without '#'
            // shows "--" too.
            String locationInfo = event.getValue(String.class, "");
            // The viewer's location is read from JUserInfo.info(current uid) at event time and is
            // not itself bound.
            String mLocationInfo = JUserInfo.info(AccountApi.getCurrentUid()).location;
            if (TextUtils.isEmpty(locationInfo) || TextUtils.isEmpty(mLocationInfo)
                    || locationInfo.indexOf("#") < 0 || mLocationInfo.indexOf("#") < 0) {
                mLocation.getView().setText("--");
            } else {
                mLocation.getView().setText(
                        GeoUtils.formatDistanceStrings(locationInfo.substring(locationInfo.indexOf("#") + 1),
                                locationInfo.substring(0, locationInfo.indexOf("#")),
                                mLocationInfo.substring(mLocationInfo.indexOf("#") + 1),
                                mLocationInfo.substring(0, mLocationInfo.indexOf("#"))));
            }
        }
    }

    @KvoAnnotation(name = "address", targetClass = JUserInfo.class, flag = 1)
    public void setAddress(KvoEvent event) {
        // Addresses go through formatAddress and then simplifyAddress, so a reshaped address whose
        // two halves repeat is also collapsed.
        String address = event.getValue(String.class, "");
        mAddress.getView().setText(simplifyAddress(formatAddress(address)));
    }

    private String formatAddress(String address) {
        // Cache hit returns the earlier result, whether or not that address matched the pattern.
        String result = showAddrMap.get(address);
        if (result == null) {
            Matcher matcher = showAddrRegex.matcher(address);
            // matches() needs the whole string; groups 1 to 4 must be contiguous non-whitespace,
            // so an address with whitespace before its second suffix does not match and is kept as
            // is.
            if (matcher.matches()) {
                String province = matcher.group(1);
                String provinceType = matcher.group(2);
                String city = matcher.group(3);
                String cityType = matcher.group(4);
                if (TextUtils.isEmpty(province) && TextUtils.isEmpty(provinceType) && TextUtils.isEmpty(city)
                        && TextUtils.isEmpty(cityType)) {
                    result = address;
                } else {
                    // Keeps province text and suffix, a space, then city text and suffix; group 5,
                    // the rest of the address, is dropped. Greedy \S+ in group 1 means that when a
                    // suffix appears twice, the split uses the later position that still matches.
                    result = StringUtils.concat(province, provinceType, " ", city, cityType);
                }
            } else {
                result = address;
            }
            // Non-matching addresses are cached too, mapped to themselves.
            showAddrMap.put(address, result);
        }
        return result;
    }

    private String simplifyAddress(String address) {
        // Empty strings pass through unchanged.
        int length = address.length();
        if (length != 0) {
            if (length % 2 == 1) {
                // An odd length fits "X X": two equal parts plus one space is 2n + 1 characters;
                // "ab ab" (5 characters) becomes "ab", while "ab cd" or a string with two spaces
                // is left alone.
                String addresses[] = address.split(" ");
                if (addresses.length == 2 && addresses[0].equals(addresses[1])) {
                    address = addresses[0];
                }
            } else {
                // An even length is checked for two equal halves with no separator: "abab" (4
                // characters) has half "ab", "ab" + "ab" equals the input, so it becomes "ab".
                int half = length / 2;
                String temp = address.substring(0, half);
                if (address.equals(StringUtils.concat(temp, temp))) {
                    address = temp;
                }
            }
        }
        return address;
    }

    @KvoAnnotation(name = "charmlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setCharmLevel(KvoEvent event) {
        // The medal check pairs the new charm level with the current showlevel read from the
        // source.
        int charmLevel = event.getValue(Integer.class, 0);
        mCharmValue.getView().setText(String.format(getString(R.string.level_format), charmLevel));
        updateMedalView(charmLevel, ((JUserActiveData) event.source).showlevel);
    }

    @KvoAnnotation(name = "charm", targetClass = JUserActiveData.class, flag = 1)
    public void setCharmValue(KvoEvent event) {
        // Both charm and its target feed the same bar, so either property changing redraws it from
        // the source object.
        updateCharmBar((JUserActiveData) event.source);
    }

    @KvoAnnotation(name = "nextcharmvalue", targetClass = JUserActiveData.class, flag = 1)
    public void setNextCharmValue(KvoEvent event) {
        updateCharmBar((JUserActiveData) event.source);
    }

    private void updateCharmBar(JUserActiveData activeData) {
        RelativeLayout.LayoutParams progressLayout = ((RelativeLayout.LayoutParams) mCharmValueImage.getView()
                .getLayoutParams());
        // A zero target takes the minimum width and avoids dividing by zero.
        if (activeData.nextcharmvalue == 0) {
            progressLayout.width = VALUE_PROGRESS_MIN_WIDTH;
        } else {
            // Float ratio times the max width, then truncated; the width is only clamped from
            // below, so charm 240 of 120 gives twice VALUE_PROGRESS_MAX_WIDTH.
            float progress = (float) activeData.charm / activeData.nextcharmvalue * VALUE_PROGRESS_MAX_WIDTH;
            progressLayout.width = Math.max(VALUE_PROGRESS_MIN_WIDTH, (int) progress);
        }
        // The params object was changed in place without setLayoutParams, so requestLayout is what
        // applies the new width.
        mCharmValueImage.getView().requestLayout();
    }

    @KvoAnnotation(name = "showlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setActiveLevel(KvoEvent event) {
        // The active level shown here comes from showlevel, and its bar uses passion against
        // nextshowvalue.
        int showLevel = event.getValue(Integer.class, 0);
        mActiveValue.getView().setText(String.format(getString(R.string.level_format), showLevel));
        updateMedalView(((JUserActiveData) event.source).charmlevel, showLevel);
    }

    @KvoAnnotation(name = "passion", targetClass = JUserActiveData.class, flag = 1)
    public void setActiveValue(KvoEvent event) {
        updateActiveBar((JUserActiveData) event.source);
    }

    @KvoAnnotation(name = "nextshowvalue", targetClass = JUserActiveData.class, flag = 1)
    public void setNextActiveValue(KvoEvent event) {
        updateActiveBar((JUserActiveData) event.source);
    }

    private void updateActiveBar(JUserActiveData activeData) {
        RelativeLayout.LayoutParams progressLayout = ((RelativeLayout.LayoutParams) mActiveValueImage.getView()
                .getLayoutParams());
        // Same rule as updateCharmBar: a zero target gives the minimum width, otherwise passion /
        // nextshowvalue scaled to the max width with only the minimum enforced.
        if (activeData.nextshowvalue == 0) {
            progressLayout.width = VALUE_PROGRESS_MIN_WIDTH;
        } else {
            float progress = (float) activeData.passion / activeData.nextshowvalue * VALUE_PROGRESS_MAX_WIDTH;
            progressLayout.width = Math.max(VALUE_PROGRESS_MIN_WIDTH, (int) progress);
        }
        mActiveValueImage.getView().requestLayout();
    }

    @KvoAnnotation(name = "worthlevel", targetClass = JUserActiveData.class, flag = 1)
    public void setRichLevel(KvoEvent event) {
        // Wealth level only sets text; unlike charm and showlevel it does not affect the medal.
        mRichValue.getView().setText(String.format(getString(R.string.level_format), event.getValue(Integer.class, 0)));
    }

    @KvoAnnotation(name = "worth", targetClass = JUserActiveData.class, flag = 1)
    public void setRichValue(KvoEvent event) {
        updateRichBar((JUserActiveData) event.source);
    }

    @KvoAnnotation(name = "nextworthvalue", targetClass = JUserActiveData.class, flag = 1)
    public void setNextWorthValue(KvoEvent event) {
        updateRichBar((JUserActiveData) event.source);
    }

    /**
     * Same width rule as the other bars, using worth against nextworthvalue.
     */
    private void updateRichBar(JUserActiveData activeData) {
        RelativeLayout.LayoutParams progressLayout = ((RelativeLayout.LayoutParams) mRichValueImage.getView()
                .getLayoutParams());
        if (activeData.nextworthvalue == 0) {
            progressLayout.width = VALUE_PROGRESS_MIN_WIDTH;
        } else {
            float progress = (float) activeData.worth / activeData.nextworthvalue * VALUE_PROGRESS_MAX_WIDTH;
            progressLayout.width = Math.max(VALUE_PROGRESS_MIN_WIDTH, (int) progress);
        }
        mRichValueImage.getView().requestLayout();
    }

    @KvoAnnotation(name = "gifttotal", targetClass = JUserStatData.class, flag = 1)
    public void setGiftTotal(KvoEvent event) {
        // The total received-gift count is formatted into a string resource, defaulting to 0.
        String receiveGiftCount = String.format(getString(R.string.receive_total_gift_number),
                event.getValue(Integer.class, 0));
        mGiftCount2.getView().setText(receiveGiftCount);
    }

    @KvoAnnotation(name = "flags", targetClass = JUserInfo.class, flag = 1)
    public void setFlags(KvoEvent event) {
        int flags = event.getValue(Integer.class, 0);
        // Bit 2 of the user flags shows the official badge; without it the badge is GONE.
        mOfficial.setVisibility((flags & 2) == 0 ? View.GONE : View.VISIBLE);
    }

    @KvoAnnotation(name = "showid", targetClass = JUserInfo.class, flag = 1)
    public void setShowId(KvoEvent event) {
        Long showId = event.getValue(Long.class, 0L);
        // A zero show id means no show, and the "not have show" text is set directly.
        if (showId == 0) {
            mShowName.getView().setText(R.string.not_have_show);
        } else {
            // A nonzero id is resolved on the worker thread by GroupInfoRunnable; the JGroupInfo
            // handlers below set the show name and the live marker.
            DThread.post(DThread.RunnableThread.WorkingThread, new GroupInfoRunnable(this, showId));
        }
    }

    @KvoAnnotation(name = "mMemberList", targetClass = GroupMemberModel.class, flag = 0)
    public void setShowOnLineUserCount(KvoEvent event) {
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void setShowName(KvoEvent event) {
        mShowName.getView().setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "starttime", targetClass = JGroupInfo.class, flag = 1)
    public void setShowStartTime(KvoEvent event) {
        updateShowStatus((JGroupInfo) event.source);
    }

    @KvoAnnotation(name = "stoptime", targetClass = JGroupInfo.class, flag = 1)
    public void setShowStopTime(KvoEvent event) {
        updateShowStatus((JGroupInfo) event.source);
    }

    @KvoAnnotation(name = "giftSummaryList", targetClass = UserGiftInfo.class, flag = 1)
    public void setGiftSummaryList(KvoEvent event) {
        // The adapter is created even when the first list is empty, so the grid always has one
        // after the first event.
        if (mGiftAdapter == null) {
            mGiftAdapter = new GiftAdapter(this, this, UserGiftGridItemView.class);
            mGiftGrid.getView().setAdapter(mGiftAdapter);
        }
        KvoList<UserGiftSummary> giftSummaryList = (KvoList<UserGiftSummary>) event.value;
        // A null or empty list only shows the empty text; whatever data the adapter already held
        // is left in place.
        if (event.value != null && !giftSummaryList.isEmpty()) {
            mGiftAdapter.setDatas(giftSummaryList);
            mGiftEmptyView.setVisibility(View.GONE);
        } else {
            mGiftEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void updateShowStatus(JGroupInfo groupInfo) {
        // The show counts as live only while its start time is later than its stop time; equal
        // times hide the marker.
        if (groupInfo.starttime > groupInfo.stoptime) {
            mIsShowing.getView().setVisibility(View.VISIBLE);
        } else {
            mIsShowing.getView().setVisibility(View.GONE);
        }
    }

    @KvoAnnotation(name = "imageList", targetClass = UserImageList.class, flag = 1)
    public void setUserImages(KvoEvent event) {
        RelativeLayout.LayoutParams imageListLayout = ((RelativeLayout.LayoutParams) mAlbumnLayout.getView()
                .getLayoutParams());
        // 下面的逻辑保证 mAlbumnLayout 的大小和照片布局大小一致
        if (imageListLayout.height != USER_IMAGE_ITEM_WIDTH) {
            imageListLayout.height = USER_IMAGE_ITEM_WIDTH;
            mAlbumnLayout.getView().setLayoutParams(imageListLayout);
        }

        // The image list is read from the event source; only the first few entries are displayed,
        // but the empty tip below looks at the whole list.
        UserImageList userImages = (UserImageList) event.source;
        int imageCount;
        // Owner: the add button is re-added as the first child, leaving room for at most 4
        // thumbnails so the row still holds 5 squares; e.g. 10 images give add + 4 thumbnails,
        // while another user's 10 images give 5 thumbnails.
        if (mUid == AccountApi.getCurrentUid()) {
            imageCount = Math.min(4, userImages.imageList.size());
            mUserAlbumnAdd.getView().setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams userAlbumnAddLayout = ((LinearLayout.LayoutParams) mUserAlbumnAdd.getView()
                    .getLayoutParams());
            // Only the height is compared, but both dimensions are set to the square item size.
            if (userAlbumnAddLayout.height != USER_IMAGE_ITEM_WIDTH) {
                userAlbumnAddLayout.width = USER_IMAGE_ITEM_WIDTH;
                userAlbumnAddLayout.height = USER_IMAGE_ITEM_WIDTH;
                mUserAlbumnAdd.getView().setLayoutParams(userAlbumnAddLayout);
            }
            // The row is rebuilt from scratch on every event, so thumbnails never accumulate
            // across updates.
            mAlbumnLayout.getView().removeAllViews();
            mAlbumnLayout.getView().addView(mUserAlbumnAdd.getView());
        } else {
            imageCount = Math.min(5, userImages.imageList.size());
            mAlbumnLayout.getView().removeAllViews();
        }
        for (int j = 0; j < imageCount; j++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(USER_IMAGE_ITEM_WIDTH,
                    USER_IMAGE_ITEM_WIDTH);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = USER_IMAGE_ITEM_LEFT_MARGIN;
            ThumbnailView imageItem = new ThumbnailView(this);
            imageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageItem.setTempImages(R.drawable.icon_default_user_image, R.drawable.icon_default_user_image);
            // Added before its image loads: the image loader reads the view's layout params.
            mAlbumnLayout.getView().addView(imageItem, layoutParams);
            // The thumbnail shows the default user image until the URL loads.
            imageItem.setImageURI(userImages.imageList.get(j).url);
        }
        if (userImages.imageList.isEmpty()) {
            mNoImageTip.setVisibility(View.VISIBLE);
        } else {
            mNoImageTip.setVisibility(View.GONE);
        }
    }

    private void showUserNotFound() {
        // Toasts the not-exist message and closes the screen.
        ToastUtils.showToastRes(R.string.login_failed_not_exsit);
        finish();
    }

    @KvoAnnotation(name = "GroupList", targetClass = GroupListModel.class, flag = 1)
    public void setGroupList(KvoEvent event) {
        // The owner's groups come from the GroupList property; other users are served by setDatas
        // from the per-uid map, so each profile reacts to one of the two.
        if (mUid == AccountApi.getCurrentUid()) {
            showGroups((List<JGroupInfo>) event.value);
        }
    }

    @KvoAnnotation(name = "userSoundLists", targetClass = SoundDataStore.class, flag = 1)
    public void setUserSoundList(KvoEvent event) {
        // The sound-list map is keyed by uid; a missing entry gives null, which shows the empty
        // tip.
        showSoundLists((KvoList<JGroupInfo>) ((LongSparseArray) event.value).get(mUid));
    }

    private void showSoundLists(KvoList<JGroupInfo> soundLists) {
        // Rebuilt from scratch on every call.
        mSoundListLayout.getView().removeAllViews();
        if (soundLists != null) {
            // Shows at most the first 3 albums, while the count label uses getTotalCount, which
            // can be larger than what is shown.
            for (int i = 0; i < Math.min(3, soundLists.size()); i++) {
                UserInfoSoundListItemView userInfoSoundListItemView = new UserInfoSoundListItemView(this, soundLists
                        .get(i));
                mSoundListLayout.getView().addView(userInfoSoundListItemView);
            }
            // A null list leaves the count label as it was.
            mSoundListCount.getView().setText(
                    String.format(getString(R.string.user_sound_list_count_format), soundLists.getTotalCount()));
        }
        // After removeAllViews the row is empty exactly when the list was null or empty; a
        // separator and a grey centered tip are then added, and only the owner's tip is clickable,
        // opening album creation.
        if (mSoundListLayout.getView().getChildCount() == 0) {
            View splitLine = new View(this);
            splitLine.setBackgroundResource(R.drawable.line_contact_list);
            mSoundListLayout.getView().addView(splitLine);
            TextView tip = new TextView(this);
            if (mUid == AccountApi.getCurrentUid()) {
                tip.setText(R.string.userinfo_soundlist_my_empty);
                tip.setOnClickListener(new CreateAlbumClickListener3(this));
            } else {
                tip.setText(R.string.userinfo_soundlist_other_empty);
            }
            tip.setTextSize(14);
            tip.setGravity(Gravity.CENTER);
            tip.setTextColor(Color.parseColor("#d7d7d7"));
            int padding = DensityUtil.dip2px(this, 35f);
            tip.setPadding(0, padding, 0, padding);
            mSoundListLayout.getView().addView(tip);
        }
    }

    @KvoAnnotation(name = "userGroupListMap", targetClass = GroupListModel.class, flag = 1)
    public void setDatas(KvoEvent event) {
        // Other users only; the owner's groups arrive through setGroupList.
        if (mUid != AccountApi.getCurrentUid()) {
            showGroups(((LongSparseArray<List<JGroupInfo>>) event.value).get(mUid));
        }
    }

    /**
     * Only groups with gtype 0 are counted and shown, and at most the first 3 of them get views;
     * e.g. types [0, 1, 0, 0, 0] give a count of 4 with 3 item views.
     */
    private void showGroups(List<JGroupInfo> groups) {
        mGroupLayout.getView().removeAllViews();
        int count = 0;
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).gtype == 0) {
                    count++;
                    if (mGroupLayout.getView().getChildCount() < 3) {
                        UserInfoGroupItemView userInfoGroupItemView = new UserInfoGroupItemView(this,
                                groups.get(i).gid);
                        mGroupLayout.getView().addView(userInfoGroupItemView);
                    }
                }
            }
        }
        // The label shows the full gtype-0 count, not the number of views added.
        mGroupCount.getView().setText(String.format(getString(R.string.add_groups_count), count));
        // No gtype-0 groups, or a null list: separator plus tip, with the owner's tip opening
        // group creation and other users showing an invite text.
        if (mGroupLayout.getView().getChildCount() == 0) {
            View splitLine = new View(this);
            splitLine.setBackgroundResource(R.drawable.line_contact_list);
            mGroupLayout.getView().addView(splitLine);
            TextView tip = new TextView(this);
            if (mUid == AccountApi.getCurrentUid()) {
                tip.setText(R.string.group_hint);
                tip.setOnClickListener(new CreateGroupClickListener2(this));
            } else {
                tip.setText(R.string.invite_someone_to_group);
            }
            tip.setTextSize(14);
            tip.setGravity(Gravity.CENTER);
            tip.setTextColor(Color.parseColor("#d7d7d7"));
            int padding = DensityUtil.dip2px(this, 35f);
            tip.setPadding(0, padding, 0, padding);
            mGroupLayout.getView().addView(tip);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The gift dialog opened from this screen is dismissed before cleanup.
        NewGiftDialog.dismissDialog(this);
        // Clearing the flag stops onResume from setting the layout again on this instance.
        mIsActive = false;
        // Cleanup is posted to the main thread rather than run inline.
        DThread.post(DThread.RunnableThread.MainThread, new UserInfoCleanupRunnable(this));
    }

    private void showGiftDialog() {
        // Sends to mUid; the outcome goes to GiftSendCallback2.
        NewGiftDialog.show(this, -1, mUid, new GiftSendCallback2(this), null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 他人基本信息 → 底部操作栏
            case R.id.aui_other_bottom_send_gift:
                showGiftDialog();
                break;
            case R.id.aui_other_bottom_send_message:
                // The chat session is entered before the chat screen opens, with an empty string
                // as the last argument.
                ChatSessionUtil.enterUserChat(mUid);
                UserChatActivity.gotoUserChatActivity(this, mUid, "");
                break;
            case R.id.aui_other_bottom_attention:
                toggleFollow();
                break;

            // 自己/他人基本信息 → 导航栏
            case R.id.aui_back:
                finish();
                break;
            case R.id.aui_more:
                showMoreDialog();
                break;
            case R.id.aui_edit:
                ActivityNavigator.navigate(NavigationRequest.of(this, UserInfoEditActivity.class));
                break;
            case R.id.aui_portrait:
                // Only the owner can change the portrait; taps on other users' portraits do
                // nothing.
                if (mUid == AccountApi.getCurrentUid()) {
                    selectPortrait();
                }
                break;
            case R.id.aui_medal_image:
                // Opens the level rule page built from the API host.
                WebBrowserActivity.goWebBrowser(this, HostResolver.buildApiUrl("app/rule/"));
                break;
            case R.id.aui_image_more:
            // The "more" arrow and the thumbnail row both open the full album screen.
            case R.id.aui_image_list_layout:
                openAlbum();
                break;
            case R.id.aui_image_add:
                pickAlbumImages();
                break;
            case R.id.aui_charm_active_rich_layout:
                // Level details are opened only on one's own profile, with the uid and the current
                // time in seconds filled into the URL; taps on other users' profiles do nothing.
                if (mUid == AccountApi.getCurrentUid()) {
                    // 打开魅力值, 热情值详情页
                    WebBrowserActivity.goWebBrowser(this, String.format(
                            HostResolver.buildApiUrl("app/level.html?uid=%1$d&ts=%2$d"), mUid,
                            TimeUtil.currentSeconds()));
                    StatTracker.reportEvent(this, mUid, "check_my_level_info");
                }
                break;
            case R.id.aui_show_layout:
                enterShow();
                break;
            case R.id.aui_more_groups:
                // The owner goes to their own group list, others to the group list for mUid.
                if (mUid == AccountApi.getCurrentUid()) {
                    ActivityNavigator.navigate(NavigationRequest.of(this, MyGroupListActivity.class));
                } else {
                    UserGroupListActivity.goGroupMemberList(this, mUid);
                }
                break;
            case R.id.aui_more_soundlist:
                UserSoundAlbumActivity.gotoUserSoundAlbumActivity(this, mUid);
                break;
        }
    }

    private void selectPortrait() {
        // The chosen picture goes to UserInfoPickListener; uploadPortrait and saveLogoUrl are
        // reached from helper classes through the static accessors.
        PictureSelectorFragment.newInstance(new UserInfoPickListener(this)).showDialog(this);
    }

    private void uploadPortrait(String filePath) {
        // The progress dialog is shown before the upload starts; the upload result is delivered to
        // UserInfoUploadResultListener.
        getDialogManager().showProgressDialog(getString(R.string.modifying_userinfo_please_wait), false);
        MediaUrls.uploadImage(filePath, new UserInfoUploadResultListener(this));
    }

    private void saveLogoUrl(String logoUrl) {
        // Uses the current account uid, not mUid, and sets only the logo URL; AvatarUpdateCallback
        // receives the same URL.
        UserInfo info = UserInfo.newBuilder().uid(AccountApi.getCurrentUid()).logourl(logoUrl).build();
        ModuleScopes.userScope.get(UserService.class).modifyUserInfo(info,
                new AvatarUpdateCallback(this, logoUrl));
    }

    private void enterShow() {
        JUserInfo userInfo = JUserInfo.info(mUid);
        // An existing show is opened for any profile; without one, only the owner starts creation,
        // and tapping another user's profile does nothing.
        if (JUserInfo.info(mUid).showid > 0) {
            GroupChatLauncher.show(this, userInfo.showid);
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "click_show_in_user_profile");
        } else if (mUid == AccountApi.getCurrentUid()) {
            // A show is not created directly: a newbie-task check runs first, and
            // NewbieTaskCallback gets the user info for the later steps.
            getDialogManager().showProgressDialog(getString(R.string.show_creating), false);
            // 向服务器拿任务
            ModuleScopes.userScope.get(UserService.class).requestNewbieTaskCheck(
                    new NewbieTaskCallback(this, userInfo));
        }
    }

    private void showNewbieTaskDialog() {
        // A two-button dialog: one closes it, the other leads to the reward task, each with its
        // own listener.
        getDialogManager().showSelectDialog(getString(R.string.please_finish_newbie_task), getString(R.string.ok),
                getString(R.string.go_finish_newbie_task), new DialogCloseClickListener(this),
                new RewardTaskClickListener2(this), true);
    }

    private void saveShowInfo(JUserInfo userInfo) {
        // The show name is the nickname followed by the show_name string, with the user's logo as
        // the show image.
        String showName = userInfo.nickname + getString(R.string.show_name);
        ModuleScopes.showScope.get(ShowRemoteService.class).create(showName, userInfo.logourl,
                new ShowCreateCallback(this));
    }

    private void reloadUserInfo() {
        // UserFollowRunnable runs on the worker thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new UserFollowRunnable(this));
    }

    private void openAlbum() {
        Bundle bundle = new Bundle();
        // The album screen receives the profile's uid under the same "user_id" key.
        bundle.putLong("user_id", mUid);
        ActivityNavigator.navigate(NavigationRequest.of(this, UserAlbumnActivity.class, bundle));
    }

    private void pickAlbumImages() {
        KvoList<CachedUserImage> imageList = UserImageList.obtain(mUid).imageList;
        // Total album size is capped at 30 using getTotalCount; e.g. 26 images leave a picker
        // limit of 4, and 30 or more shows the limit toast instead.
        if (imageList.getTotalCount() >= 30) {
            ToastUtils.showToastRes(R.string.image_count_reach_limit);
        } else {
            PictureSelectorFragment.newInstanceWithLimit(new PhotoUploadSelectListener(this),
                    30 - imageList.getTotalCount()).showDialog(this);
        }
    }

    private void uploadImages(List<String> filePathList, List<String> imageUrlList) {
        // An empty path list means every file has been handled, so the collected URLs are saved.
        if (filePathList.isEmpty()) {
            saveImages(imageUrlList);
        } else {
            // Only the first path is uploaded per call; PhotoUploadResultListener receives both
            // lists.
            MediaUrls.uploadImage(filePathList.get(0), new PhotoUploadResultListener(this, imageUrlList,
                    filePathList));
        }
    }

    private void saveImages(List<String> imageUrlList) {
        // The URL list is sent in one request, with the result going to PhotoUploadCallback.
        ModuleScopes.userScope.get(UserService.class).uploadUserImages(imageUrlList,
                new PhotoUploadCallback(this));
    }

    private void toggleFollow() {
        // Reads the bound contact entry directly, so mUserComplex must already be loaded; bit 1
        // set means remove the contact, otherwise add it.
        if ((mUserComplex.ucontact.state & 1) != 0) {
            getDialogManager().showProgressDialog(getString(R.string.remove_following), false);
            ModuleScopes.contactScope.get(ContactApi.class).removeContact(mUid, new MainThreadDispatchCallback(this));
        } else {
            getDialogManager().showProgressDialog(getString(R.string.following), false);
            ModuleScopes.contactScope.get(ContactApi.class).addContact(mUid, "", new FollowCallback2(this));
            // The follow stat is reported only when adding, at request time rather than on
            // success.
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "follow_in_user_detail");
        }
    }

    private void showMoreDialog() {
        // The dialog receives the bound user info object.
        new UserInfoMoreDialog(this, mUserComplex.uinfo).show();
    }

    private void loadContactState() {
        // Fetches contact state on the worker thread after setUid binds "usercontact".
        DThread.post(DThread.RunnableThread.WorkingThread, new UserInfoFetchRunnable(this));
    }

    public void onFamilyClick(View v) {
        // With families, opens the first family's detail, parsed from its string id; without, the
        // owner goes to the family square and others see a toast.
        if (!CollectionUtils.isEmpty(mUserComplex.uinfo.familyList)) {
            FamilyDetailActivity.goFamilyDetail(this, Long.valueOf(mUserComplex.uinfo.familyList.get(0)), 0);
            StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "enter_family_from_user_profile");
        } else {
            if (mUid == AccountApi.getCurrentUid()) {
                ActivityNavigator.navigate(NavigationRequest.of(this, FamilySquareActivity.class));
            } else {
                ToastUtils.showToastRes(R.string.userinfo_no_family_toast);
            }
        }
    }

    private void updateMedalView(int charmLevel, int activeLevel) {
        // Both levels must be at least 4; the tier is then picked from charm level alone: 13+
        // medal_0, 10-12 medal_1, 7-9 medal_2, 4-6 medal_3. E.g. charm 11 with active 5 shows
        // medal_1, while charm 11 with active 3 hides the medal.
        if (activeLevel >= 4 && charmLevel >= 4) {
            mMedalView.setVisibility(View.VISIBLE);
            // With the medal visible the nickname's bottom padding is 0; without it, 5dp.
            mNick.getView().setPadding(0, 0, 0, DensityUtil.dip2px(this, 0f));
            if (charmLevel >= 13) {
                mMedalView.getView().setImageResource(R.drawable.icon_userinfo_medal_0);
            } else if (charmLevel >= 10) {
                mMedalView.getView().setImageResource(R.drawable.icon_userinfo_medal_1);
            } else if (charmLevel >= 7) {
                mMedalView.getView().setImageResource(R.drawable.icon_userinfo_medal_2);
            } else {
                mMedalView.getView().setImageResource(R.drawable.icon_userinfo_medal_3);
            }
        } else {
            mMedalView.setVisibility(View.GONE);
            mNick.getView().setPadding(0, 0, 0, DensityUtil.dip2px(this, 5f));
        }
    }
}
