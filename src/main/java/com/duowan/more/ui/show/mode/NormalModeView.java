/*
 * Drives the normal (non-special) show room screen: a stage, a public chat panel with an input bar
 * and toolbar, red packets, a like button, gift fly-in animations and a title bar fed by observed
 * group, show and owner data. The constructor runs init, which sizes the public panel, wires
 * layers, stage and chat controllers and posts NormalModeRefreshTask; initViewsAndData, reached
 * through the static initViews accessor, finishes the input, red packet panel, gift queue and data
 * bindings. Event-bus and KVO callbacks then update views, while mInAudioRecord gates touches,
 * clicks and the back key during voice recording. onFinish drops bindings and subscriptions and
 * release frees the controllers and queues; the static accessors at the end give the separate
 * listener and task classes access to private state.
 */
package com.duowan.more.ui.show.mode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DKeepMeRunnable;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.base.uievent.UIEventAnnotation;
import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.im.inputbar.ChatInputBar;
import com.duowan.more.ui.im.inputbar.NormalVoiceRecordTip;
import com.duowan.more.ui.qrcode.QrCodeResultHandler;
import com.duowan.more.ui.redpacket.RedPacketListPanel;
import com.duowan.more.ui.redpacket.RedPacketReceiveDialog;
import com.duowan.more.ui.redpacket.RedPacketSendDialog;
import com.duowan.more.ui.redpacket.view.RedPacketItem;
import com.duowan.more.ui.show.NewGiftDialog;
import com.duowan.more.ui.show.ShowEditActivity;
import com.duowan.more.ui.show.ShowGuestTipsPanel;
import com.duowan.more.ui.show.view.CommendView;
import com.duowan.more.ui.show.view.ShowGuestSeatItem;
import com.duowan.more.ui.utils.ActivityRequestCode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import protocol.GroupMemberIncrementType;
import protocol.RedPacketInfo;

import unnamed.UserLocationHelper;
import unnamed.UserService;
import unnamed.ViewFinder;
import unnamed.ActionSets;
import unnamed.RecordController;
import unnamed.RedPacketCoinQueue;
import unnamed.ShowGiftMessageQueue;
import unnamed.ActionDialogs;
import unnamed.ShowPublicTabsController;
import unnamed.ShowMainController;
import unnamed.ClearDispatcherTask;
import unnamed.GroupJoinRespondListener;
import unnamed.FollowClickListener2;
import unnamed.FamilyEnterClickListener;
import unnamed.SetFollowStateTask;
import unnamed.ShowActionClickListener;
import unnamed.DialogDismissClickListener;
import unnamed.BindPhoneClickListener;
import unnamed.RedPacketSendListener;
import unnamed.SendNormalRespondListener;
import unnamed.RedPacketItemClickListener;
import unnamed.NormalModeRefreshTask;
import unnamed.NormalModeUpdateTask;
import unnamed.LayoutRefreshTask;
import unnamed.RelayoutTask;
import unnamed.ShowEnterListener;
import unnamed.ImageLoadListener;
import unnamed.ImageFadeOutListener;
import unnamed.OperationRespondListener;
import unnamed.RedPacketListRefreshTask;
import unnamed.NormalVoiceRecordListener;
import unnamed.ShowMenuActionListener;
import unnamed.ActionRespondListener;
import unnamed.CommendRespondListener;
import unnamed.CommendProgressTask;
import unnamed.CommendAnimationListener;
import unnamed.GroupEffectManager;
import unnamed.SmileManager;
import unnamed.FamilyLevelIconLoader;
import unnamed.ToastUtils;
import unnamed.ActivityHelper;
import unnamed.ScreenUtil;
import unnamed.KvoBinder;
import unnamed.SharedPrefs;
import unnamed.ShowRedPacketList;
import unnamed.RedPacketCallbacks;
import unnamed.ShowRemoteService;
import unnamed.GroupChatLauncher;
import unnamed.ChatSessionUtil;
import unnamed.ChatMessageList;
import unnamed.ChatMessage;
import unnamed.StatTracker;
import unnamed.AccountApi;
import unnamed.AppLogger;
import unnamed.Preconditions;
import unnamed.StringUtils;
import unnamed.Clock;
import unnamed.EventBus;
import unnamed.CollectionUtils;
import unnamed.ModuleScopes;
import unnamed.MainHandler;
import unnamed.TimeFormatter;
import unnamed.KvoEvent;
import unnamed.Kvo;

@SuppressLint("ViewConstructor")
public class NormalModeView extends AbstractModeView {
    /**
     * Reference screen height the two public panel heights are scaled against, so a panel keeps
     * the same share of the screen on any device.
     */
    private static final int DEFAULT_DEVICE_HEIGHT = 1280;
    /**
     * Public chat panel height on the reference screen in normal mode; setPublicHeight also uses
     * equality with this constant or its sibling to decide mInChatRoomMode.
     */
    private static final int HEIGHT_PUBLIC_CHAT = 610;
    /**
     * Taller public panel height used in chat room mode, when the stage list is hidden.
     */
    private static final int HEIGHT_PUBLIC_CHAT_ROOM = 980;

    /**
     * Attaches mGroupInfo and mShowData under the keys "group" and "show" in bindGroupData;
     * clearAll in unbindGroupData detaches them.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Guards bindGroupData and unbindGroupData so background/foreground events and onFinish never
     * bind twice or unbind what is not bound.
     */
    private boolean mDataBound;
    /**
     * Set last in onFinish and read by other classes through isFinished.
     */
    private boolean mHasFinished;

    // 主面板
    private ShowMainController mShowStage;
    /**
     * Red packet list added to the tool layer in initRedPacketPanel; its bottom margin is moved as
     * the input bar shows, hides or resizes.
     */
    private RedPacketListPanel mRedPackets;

    // 发言
    private ShowPublicTabsController mPublic;
    @UIHierarchyAnnotation
    private ChatInput mInput;
    /**
     * Overlay added centred in this view in initInput and handed to the input; its cancel
     * rectangle is one of the two zones that accept a new touch-down while mInAudioRecord is 2.
     */
    private NormalVoiceRecordTip mRecordTip;
    /**
     * Created lazily on the first recording event, once mInput exists.
     */
    private RecordController mRecordHandler;
    private RecordController.RecordCallback mRecordIf;
    /**
     * Recording state: 0 when idle, 1 after onRecordStart, 2 after onClickRecordStart. Any
     * non-zero value blocks item clicks and the back key and changes touch dispatch.
     */
    private int mInAudioRecord;

    // 工具栏
    private RelativeLayout mToolbar;
    private ViewFinder<CommendView> mBtnCommend;

    private ViewFinder<TextView> mBtnFollow;
    private ViewFinder<ImageView> mCommendAnimView;
    /**
     * Posts mCommendAnimRunnable; both are nulled by releaseCommendAnim.
     */
    private Handler mCommendAnimHandler = new Handler();
    private Runnable mCommendAnimRunnable;
    /**
     * Like-button progress, reset to 0 by startCommendAnim and advanced through nextProgress and
     * setProgress.
     */
    private int mProgress;
    /**
     * Last like count from the owner's active data; onCommendUpdated displays this value plus one.
     */
    private int mCommendCount;
    /**
     * Owner's fan count, replaced by each fans update and stepped up or down by one on each
     * follow-state change.
     */
    private int mFansCount;
    /**
     * True between resume and pause; onErrCode only acts while it is set.
     */
    private boolean mInForeground;

    private ViewFinder<RelativeLayout> mLayerTool;
    private ViewFinder<RelativeLayout> mLayerTop;
    // 顶部
    private ViewFinder<RelativeLayout> mTitleBar;

    private ViewFinder<TextView> mTitle;
    private ViewFinder<ImageView> mShowStateAnim;
    private ViewFinder<LinearLayout> mShowStateContainer;
    private ViewFinder<TextView> mShowRecent;
    private ViewFinder<TextView> mCountFollowed;
    private ViewFinder<TextView> mCountCommend;
    private ViewFinder<TextView> mCountGift;
    private ViewFinder<TextView> mFamily;
    private ViewFinder<AsyncImageView> mActivityBtn;
    private CommonActionDialog mActionDialog;
    private CommonActionDialog mMsgActionDialog;
    // 礼物动画
    private ShowGiftMessageQueue mGiftAnim;
    private ViewFinder<RelativeLayout> mLayerAnim;
    /**
     * Gift toolbar button the gift animation starts from, looked up lazily in getGiftAnimView.
     */
    private View mGiftAnimAnchor;
    /** 礼物图标 */
    private RelativeLayout.LayoutParams mGiftAnimViewLp;
    private int mGiftAnimViewWidth;
    /**
     * Start position cached from mGiftAnimViewLp; buildGiftAnimation subtracts it to turn absolute
     * destinations into translation deltas.
     */
    private int mGiftAnimViewLeft;
    private int mGiftAnimViewTop;

    private ViewGroup mGuestListView;
    private View mOwnerSeat;
    /**
     * Preferred source for the taken photo's path; when null, onActivityResult falls back to the
     * input bar's path and clears this field after each photo result.
     */
    private String mPhotoTakeFilePath;
    /**
     * Set once the first non-empty public message list has seeded the gift queue; later list
     * changes are then ignored.
     */
    private boolean mMessageSetFlag;
    private RedPacketItem.ItemClickListener mRedPacketListener;
    private RedPacketCoinQueue mSuperPacketQueue;
    private RedPacketReceiveDialog mReceiveRedPacketDialog;
    private RedPacketSendDialog mSendRedPacketsDialog;

    /**
     * Single keep-alive task for red packet updates, created on the first red packet event and
     * cancelled in release.
     */
    private DKeepMeRunnable.KeepTask mRedPacketsKeepState;

    /**
     * Top of the toolbar in screen coordinates less the status bar, used as a ceiling for the
     * tap-to-close-input area.
     */
    private int mToolbarTop;
    private int mPublicHeight;
    /**
     * Tracks which public panel height is in use; toggleChatRoomMode and setActivityBtnUrl both
     * branch on it.
     */
    private boolean mInChatRoomMode;

    public NormalModeView(Context context, long gid) {
        super(context, gid);
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_show_normal_mode;
    }

    /**
     * initInput must run first because it sets mInput, mToolbar and mBtnCommend, which the later
     * steps and recording use. The gift queue is created before bindGroupData because binding the
     * public message list can call onPublicMessageChanged, which feeds mGiftAnim. The red packet
     * list refresh is posted to the working thread 2000 ms later.
     */
    private void initViewsAndData() {
        initInput();
        initRedPacketPanel();

        hideFollowIfOwner();
        initGiftAnim();
        bindGroupData();

        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new RedPacketListRefreshTask(this), 2000L);
    }

    @Override
    public void onStart() {
        // Restarts the like-button progress cycle each time the view starts.
        startCommendAnim();
    }

    @Override
    public void pause() {
        // Clearing this makes onErrCode ignore error codes while the screen is in the background.
        mInForeground = false;
        if (mInput != null)
            mInput.pause();
    }

    @Override
    public void resume() {
        mInForeground = true;
        if (mInput != null)
            mInput.resume();
    }

    /**
     * Detaches the red packet list observer, the event-bus subscription and the group data
     * bindings, then posts the dispatcher cleanup to the main handler. mHasFinished is set only
     * after all of these.
     */
    @Override
    public void onFinish() {
        Kvo.unbind(ShowRedPacketList.get(mGid), "redPacketList", this, "onRedPackedListChanged");
        EventBus.release(this);
        unbindGroupData();
        MainHandler.getInstance().post(1, new ClearDispatcherTask(this));
        mHasFinished = true;
    }

    /**
     * Each resource is released and its field nulled, so a second call skips what is already gone.
     * The commend animation goes first so its runnable cannot fire after the rest is torn down.
     */
    @Override
    public void release() {
        releaseCommendAnim();

        if (mShowStage != null) {
            mShowStage.release();
            mShowStage = null;
        }

        if (mPublic != null) {
            mPublic.releaseAdapter();
            mPublic = null;
        }

        if (mRecordHandler != null) {
            mRecordHandler.release();
            mRecordHandler = null;
        }

        if (mGiftAnim != null) {
            mGiftAnim.release();
            mGiftAnim = null;
        }

        if (mSuperPacketQueue != null) {
            mSuperPacketQueue.release();
            mSuperPacketQueue = null;
        }

        if (mRedPacketsKeepState != null) {
            DKeepMeRunnable.getInstance().cancel(mRedPacketsKeepState);
            mRedPacketsKeepState = null;
        }
        GroupEffectManager.dismissLastEffect();
    }

    /**
     * Back is allowed only while no voice recording is in progress.
     */
    @Override
    public boolean enableKeyBack() {
        return mInAudioRecord == 0;
    }

    @Override
    public void onClick(View v) {
        onItemClicked(v);
    }

    /**
     * Listener objects are created before anything that can call back into them. isChatRoomMode
     * reads mGroupInfo and mShowData, so the superclass constructor has to have populated both
     * before init runs. The event bus is acquired here and released in onFinish.
     */
    private void init() {
        mRecordIf = new NormalVoiceRecordListener(this);
        mCommendAnimRunnable = new CommendProgressTask(this);
        mRedPacketListener = new RedPacketItemClickListener(this);
        mSuperPacketQueueIf = new ShowEnterListener(this);
        mAnimCallback = new ImageLoadListener(this);

        if (!isChatRoomMode())
            setPublicHeight(HEIGHT_PUBLIC_CHAT);
        else
            setPublicHeight(HEIGHT_PUBLIC_CHAT_ROOM);
        initLayers();
        initStageAndPublic();
        EventBus.acquire(this);
        MainHandler.getInstance().post(1, new NormalModeRefreshTask(this));
        // For example, a 1920 px screen with a 50 px status bar and a 120 px toolbar gives 1920 -
        // 50 - 120 = 1750.
        mToolbarTop = ScreenUtil.screenHeight - ScreenUtil.statusBarHeight
                - getResources().getDimensionPixelSize(R.dimen.show_toolbar_height);
    }

    /**
     * Scales the requested height from the 1280 px reference to the real screen height with
     * integer arithmetic and writes it straight into the panel's existing layout params. For a
     * 1920 px high screen, 610 becomes 1920 * 610 / 1280 = 915 and 980 becomes 1470. Because the
     * params are changed in place, a layout pass (as toggleChatRoomMode requests) is needed before
     * the new size shows.
     */
    private void setPublicHeight(int publicHeight) {
        // Chat room mode is inferred purely from which constant was passed; any other value counts
        // as normal mode.
        if(publicHeight == HEIGHT_PUBLIC_CHAT_ROOM)
            mInChatRoomMode = true;
        else
            mInChatRoomMode = false;
        int[] dis = ScreenUtil.getScreenSize(getContext());
        RelativeLayout mPublicView = (RelativeLayout) findViewById(R.id.vsnm_public);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPublicView.getLayoutParams();
        // Set the proper size.
        lp.height = dis[1] * publicHeight / DEFAULT_DEVICE_HEIGHT;
        mPublicHeight = lp.height;
    }

    private void initStageAndPublic() {
        RelativeLayout layerMain = (RelativeLayout) findViewById(R.id.vsnm_layer_main);
        RelativeLayout stageRL = (RelativeLayout) layerMain.findViewById(R.id.vsnm_show_stage);
        mShowStage = new ShowMainController(mGid, stageRL);
        RelativeLayout publicView = (RelativeLayout) layerMain.findViewById(R.id.vsnm_public);
        mPublic = new ShowPublicTabsController(mGid, publicView);
    }

    /**
     * Only wraps view ids; the ViewFinder objects are queried later by the bound handlers and
     * click code.
     */
    private void initLayers() {
        mLayerTop = new ViewFinder<RelativeLayout>(this, R.id.vsnm_layer_top);
        mLayerAnim = new ViewFinder<RelativeLayout>(this, R.id.vsnm_layer_anim);
        mLayerTool = new ViewFinder<RelativeLayout>(this, R.id.vsnm_layer_tool);
        mTitleBar = new ViewFinder<RelativeLayout>(this, R.id.show_act_title_bar);
        mTitle = new ViewFinder<TextView>(this, R.id.show_act_title_bar_title);
        mShowStateAnim = new ViewFinder<ImageView>(this, R.id.show_act_title_bar_showing_anim);
        mShowStateContainer = new ViewFinder<LinearLayout>(this, R.id.show_act_title_bar_showing);
        mShowRecent = new ViewFinder<TextView>(this, R.id.show_act_title_bar_state_recent);

        mCountFollowed = new ViewFinder<TextView>(this, R.id.show_act_count_followed);
        mCountCommend = new ViewFinder<TextView>(this, R.id.show_act_count_commend);
        mCountGift = new ViewFinder<TextView>(this, R.id.show_act_count_gift);
        mFamily = new ViewFinder<TextView>(this, R.id.show_act_family);
        mBtnFollow = new ViewFinder<TextView>(this, R.id.show_act_btn_follow);
        mActivityBtn = new ViewFinder<AsyncImageView>(this, R.id.vsnm_btn_activity);
    }

    /**
     * Pins the red packet panel to the bottom-right of the tool layer with the default margins;
     * updateRedPacketMargin and updateRedPacketMarginOnInput later change only bottomMargin.
     */
    private void initRedPacketPanel() {
        mRedPackets = new RedPacketListPanel(getContext(), mGid, mRedPacketListener);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.redpackets_margin_bottom);
        lp.rightMargin = getResources().getDimensionPixelSize(R.dimen.redpackets_margin_right);
        mLayerTool.getView().addView(mRedPackets, lp);
    }

    /**
     * Only messages newer than the list's refreshTime are considered. A message carrying event
     * type 6 schedules or touches the single keep-alive update task and returns without advancing
     * refreshTime. Any other newer message moves refreshTime up to its version. Example: with
     * refreshTime 100, a plain message at version 120 sets it to 120, and a later one at 110 is
     * then ignored.
     */
    private void handleRedPacketMessage(ChatMessage msg) {
        ShowRedPacketList redPackets = ShowRedPacketList.get(mGid);
        if (msg.version > redPackets.refreshTime) {
            MessageDef.MessageEvent event = msg.parsedMessage.getMessage().event;
            if (event != null && event.eventType == 6) {
                // Created only once; later events just touch the existing task.
                if (mRedPacketsKeepState == null)
                    mRedPacketsKeepState = DKeepMeRunnable.getInstance().schedule(
                            new NormalModeUpdateTask(this), 100, 1,
                            DKeepMeRunnable.KeepMode.KeepMode_RightNow);
                DKeepMeRunnable.getInstance().touch(mRedPacketsKeepState);
                return;
            }
            redPackets.refreshTime = msg.version;
        }
    }

    private void stopRedPacketService() {
        // 停止掉获取红包的service
        ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestRedPacketList(mGid, false,
                null);
    }

    /**
     * The height argument is not read; the decision uses the live input height. The margin returns
     * to the default when the input is gone or the toolbar is showing. With the input visible and
     * measured, an input shorter than the default margin keeps the default, otherwise the
     * alternate margin is used. For any other visibility value the margin is left as is, but the
     * delayed layout refresh is still posted.
     */
    private void updateRedPacketMargin(final int height, final int visibility) {
        if (mRedPackets == null)
            return;
        RelativeLayout.LayoutParams redPacketLp = (RelativeLayout.LayoutParams) mRedPackets.getLayoutParams();
        int bottomMargin = getResources().getDimensionPixelOffset(R.dimen.redpackets_margin_bottom);
        if (visibility == View.GONE || (mToolbar != null && mToolbar.getVisibility() == View.VISIBLE)) {
            redPacketLp.bottomMargin = bottomMargin;
        } else if (visibility == View.VISIBLE && mInput.getHeight()> 0) {
            if (mInput.getHeight() < bottomMargin)
                redPacketLp.bottomMargin = bottomMargin;
            else
                redPacketLp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.redpackets_margin_bottom_2);
        }
        // The 100 ms delay lets the input bar finish its own layout first.
        MainHandler.getInstance().postDelayed(1, new LayoutRefreshTask(this), 100);
    }

    /**
     * Driven by the reported height rather than the live view. Nothing changes, and no relayout is
     * posted, when the input is not visible, the height is zero or the current bottom margin
     * already equals the reported height.
     */
    private void updateRedPacketMarginOnInput(final int height, final int visibility) {
        if (mRedPackets == null)
            return;
        RelativeLayout.LayoutParams redPacketLp = (RelativeLayout.LayoutParams) mRedPackets.getLayoutParams();
        int bottomMargin = getResources().getDimensionPixelOffset(R.dimen.redpackets_margin_bottom);
        if (visibility == View.VISIBLE && height > 0 
                && redPacketLp.bottomMargin != height) {
            if (height < bottomMargin)
                redPacketLp.bottomMargin = bottomMargin;
            else
                redPacketLp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.redpackets_margin_bottom_2);
            MainHandler.getInstance().postDelayed(1, new RelayoutTask(this), 100); 
        }
    }

    @KvoAnnotation(name = "redPacketList", targetClass = ShowRedPacketList.class, flag = 2)
    public void onRedPackedListChanged(KvoEvent event) {
        // The coin queue is created on the first list change and reused afterwards.
        if (mSuperPacketQueue == null)
            mSuperPacketQueue = new RedPacketCoinQueue(mGid, mSuperPacketQueueIf);
        mSuperPacketQueue.collectRedPackets();
    }

    /**
     * While mInAudioRecord is 2, move and up events pass through, but a new touch-down reaches
     * children only inside the voice button or cancel rectangle (strict bounds); other downs are
     * swallowed and reported as handled. While it is 1, a second finger's pointer-down is
     * swallowed. Otherwise a tap above both the input bar and the toolbar top closes the input,
     * and the event is still dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = true;
        if (mInAudioRecord == 2) {
            Rect rt1 = mInput.getVoiceRect();
            Rect rt2 = mRecordTip.getCancelRect();
            int rawX = (int) ev.getRawX();
            int rawY = (int) ev.getRawY();
            if (ev.getActionMasked() != MotionEvent.ACTION_DOWN
                    || (rawX > rt1.left && rawX < rt1.right && rawY > rt1.top && rawY < rt1.bottom)
                    || (rawX > rt2.left && rawX < rt2.right && rawY > rt2.top && rawY < rt2.bottom)) {
                handled = super.dispatchTouchEvent(ev);
            }
        } else if (mInAudioRecord == 1
                && ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // 忽略第二根手指的ACTION_POINTER_DOWN
        } else {
            // 点击输入栏上方区域时收起输入栏
            if (mInput != null && mToolbar != null && mInput.getVisibility() == View.VISIBLE
                    && ev.getAction() == MotionEvent.ACTION_DOWN) {
                int[] location = new int[2];
                mInput.getLocationInWindow(location);
                // getLocationInWindow includes the status bar, while mToolbarTop and ev.getY do
                // not, so the status bar height is removed to compare like with like.
                location[1] -= ScreenUtil.statusBarHeight;
                int minTop = Math.min(location[1], mToolbarTop);
                if (mInAudioRecord == 0 && ev.getY() < minTop) {
                    showToolbar();
                }
            }
            handled = super.dispatchTouchEvent(ev);
        }
        return handled;
    }

    /**
     * Input bar and toolbar are shown one at a time; showInputPanel does the reverse.
     */
    private void showToolbar() {
        mInput.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
        ActivityHelper.hideKeyboard((Activity) getContext());
    }

    /**
     * Clicks are ignored entirely while a recording is in progress. The title-bar area, and so the
     * chat room toggle, is made clickable only when isTitleClickable holds.
     */
    public void onItemClicked(View view) {
        if (mInAudioRecord == 0) {
            if (R.id.show_act_title_bar_click_area == view.getId()) {
                toggleChatRoomMode();
            } else if (R.id.show_act_btn_follow == view.getId()) {
                mShowStage.onBtnFollowClick();
            } else if (R.id.show_act_toolbar_chat == view.getId()) {
                showInputPanel();
            } else if (R.id.show_act_toolbar_commend == view.getId()) {
                onCommendClicked();
            } else if (R.id.show_act_toolbar_gift == view.getId()) {
                showGiftDialog();
            } else if (R.id.show_act_title_bar_btn_left == view.getId()) {
                GroupChatLauncher.joinShow(mGid);
            } else if (R.id.vsnm_btn_activity == view.getId()) {
                openActivityUrl();
            } else if (R.id.show_act_title_bar_btn_right == view.getId()) {
                showActionDialog();
            }
        }
    }

    // /// 处理用户行为消息
    @UIEventAnnotation(id = 3145921)
    public void onCharCountLimit(EventBus.Event2 event2) {
        // The tip is formatted with half the limit and the full limit, so a limit of 140 shows 70
        // and 140.
        Integer maxCount = event2.getFirstArg(Integer.class);
        if (maxCount != null) {
            ToastUtils.showToast(String.format(getResources().getString(R.string.show_input_limit_tips), maxCount.intValue() / 2, maxCount));
        }
        // Marked handled even when no limit argument was supplied.
        event2.markHandled();
    }

    @UIEventAnnotation(id = 3145896)
    public void onVisitorClickVoiceButton(EventBus.Event2 event2) {
        // The preference is empty until the first tap; that tap stores "true" and shows the guest
        // tips panel sized by the public panel height, and every later tap only shows a toast.
        String key = GUEST_SEAT_TIP_CONFIG;
        String status = SharedPrefs.getString(key, "");
        if (TextUtils.isEmpty(status)) {
            SharedPrefs.putString(key, "true");
            new ShowGuestTipsPanel(getContext(), mPublicHeight).show();
        } else {
            ToastUtils.showToastRes(R.string.visitor_click_voice_tips);
        }
        event2.markHandled();
    }

    private static final String GUEST_SEAT_TIP_CONFIG = "_show_guest_seat_tip";

    // 录音开始
    @UIEventAnnotation(id = 3145908)
    public void onClickRecordStart(EventBus.Event2 event2) {
        // The state is set before the controller sees the event so dispatchTouchEvent and
        // onItemClicked already apply recording rules.
        mInAudioRecord = 2;
        handleRecordEvent(event2);
        event2.markHandled();
    }

    // 录音完成
    @UIEventAnnotation(id = 3145909)
    public void onClickRecordEnd(EventBus.Event2 event2) {
        mInAudioRecord = 0;
        handleRecordEvent(event2);
        event2.markHandled();
    }

    // 录音开始
    @UIEventAnnotation(id = 3145905)
    public void onRecordStart(EventBus.Event2 event2) {
        mInAudioRecord = 1;
        handleRecordEvent(event2);
        event2.markHandled();
    }

    // 录音完成
    @UIEventAnnotation(id = 3145906)
    public void onRecordEnd(EventBus.Event2 event2) {
        mInAudioRecord = 0;
        handleRecordEvent(event2);
        event2.markHandled();
    }

    // 取消录音
    @UIEventAnnotation(id = 3145907)
    public void onRecordCancel(EventBus.Event2 event2) {
        mInAudioRecord = 0;
        handleRecordEvent(event2);
        event2.markHandled();
    }

    // / 发送文字内容
    @UIEventAnnotation(id = 3145732)
    public void onSendText(EventBus.Event2 event2) {
        // Sends the text through createShowAlbum and reports a send stat, plus an extra emoji stat
        // when the text contains a smiley.
        String txt = event2.getFirstArg(String.class);
        if (txt != null) {
            ModuleScopes.showScope.get(ShowRemoteService.class).createShowAlbum(mGid, txt);
            StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "show_message_send_text");
            if (SmileManager.containsSmile(txt))
                StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "show_message_send_emoji");
        }
        event2.markHandled();
    }

    // / 选择相册
    @UIEventAnnotation(id = 3145745)
    public void onSelectAlbum(EventBus.Event2 event2) {
        // Marking the event handled stops the album picker for users who are neither owner nor
        // admin; for those who are, the event is left unhandled so normal processing continues.
        if (!isManagerOrOwner() || !isAllowed(4))
            event2.markHandled();
    }

    // / 拍照
    @UIEventAnnotation(id = 3145746)
    public void onTakePhoto(EventBus.Event2 event2) {
        if (!isManagerOrOwner() || !isAllowed(4))
            event2.markHandled();
    }

    // / 拍摄视频
    @UIEventAnnotation(id = 3145747)
    public void onTakeVideo(EventBus.Event2 event2) {
        if (!isManagerOrOwner() || !isAllowed(4))
            event2.markHandled();
    }

    // / 发红包
    @UIEventAnnotation(id = 3145748)
    public void onSendRedPackets(EventBus.Event2 event2) {
        onSendRedPacket();
        event2.markHandled();
    }

    @UIEventAnnotation(id = 3145922)
    public void onInputSizeChanged(EventBus.Event2 event2) {
        // The first argument is the input height and the second its visibility; the margin is only
        // updated when both are present.
        Integer height = event2.getFirstArg(Integer.class);
        Integer visibility = event2.getSecondArg(Integer.class);
        if (height != null && visibility != null)
            updateRedPacketMarginOnInput(height, visibility);
        event2.markHandled();
    }

    @UIEventAnnotation(id = 3145923)
    public void onInputVisibilityChanged(EventBus.Event2 event2) {
        Integer height = event2.getFirstArg(Integer.class);
        Integer visibility = event2.getSecondArg(Integer.class);
        if (height != null && visibility != null)
            updateRedPacketMargin(height, visibility);
        event2.markHandled();
    }

    // ///////// PRIVATES METHOD///////////////////
    private boolean handleRecordEvent(EventBus.Event2 event2) {
        // The controller keeps mInput from the first recording event, so recording must not start
        // before initInput.
        if (mRecordHandler == null)
            mRecordHandler = new RecordController(true, mGid, mInput, mRecordIf);
        return mRecordHandler.handleEvent(event2, false);
    }

    // 显示操作菜单
    private void showActionDialog() {
        if (mActionDialog == null) {
            mActionDialog = new CommonActionDialog(getContext(), new ShowMenuActionListener(this));
        }
        mActionDialog.show(getActionDialogInfo());
    }

    /**
     * Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
     * edits below. For an owner with a non-empty password, item 1 is replaced by the edit and
     * delete password items, growing the list by one: [A, B, C] becomes [A, edit, delete, C]. If
     * hasPassword is also true the photo mode item is placed first: [photo, A, edit, delete, C].
     * Non-owners get a copy of the visitor list unchanged.
     */
    private List<CommonActionDialog.ActionItem> getActionDialogInfo() {
        List<CommonActionDialog.ActionItem> actions = null;
        if (mGroupInfo.ownerid == AccountApi.getCurrentUid()) {
            actions = new ArrayList<CommonActionDialog.ActionItem>(Arrays.asList(ActionDialogs.OWNER_ACTIONS));
            if (mGroupInfo.password != null && mGroupInfo.password.length() > 0) {
                actions.remove(1);
                actions.add(1, new CommonActionDialog.ActionItem(11, R.string.show_edit_password));
                actions.add(2, new CommonActionDialog.ActionItem(12,
                        R.string.show_delete_password));
            }
            if (hasPassword())
                actions.add(0, ActionDialogs.ACTION_PHOTO_MODE);
        } else {
            actions = new ArrayList<CommonActionDialog.ActionItem>(Arrays.asList(ActionDialogs.VISITOR_ACTIONS));
        }
        return actions;
    }

    /**
     * Tests only the lowest bit of the group flags, and is false when there is no group info.
     */
    private boolean hasPassword() {
        return mGroupInfo != null && (mGroupInfo.flags & 1) > 0;
    }

    private void refreshGroupInfo() {
        // Calls setShowFlag with true for this show; the outcome is handled by
        // ActionRespondListener.
        ModuleScopes.showScope.get(ShowRemoteService.class).setShowFlag(mGid, true, new ActionRespondListener(this));
    }

    /**
     * Refuses and logs for anyone but the owner, even if reached through the static editShow
     * accessor.
     */
    private void editShow() {
        if (mGroupInfo.ownerid != AccountApi.getCurrentUid()) {
            AppLogger.logError(this, "Try to edit groupinfo but not the group owner;");
            return;
        }
        ShowEditActivity.gotoShowEditActivity((Activity) getContext(), mGid, mGroupInfo.name);
    }

    /**
     * Clickability doubles as an in-flight guard: the button is disabled right after the like
     * request is sent, so repeated taps before the response send nothing more.
     */
    private void onCommendClicked() {
        if (mBtnCommend.getView().isClickable()) {
            ModuleScopes.showScope.get(ShowRemoteService.class).likeShow(mGid, new CommendRespondListener(this));
            mBtnCommend.getView().setClickable(false);
            StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "like_in_show");
        }
    }

    /**
     * Shows the last known like count plus one straight away (41 becomes 42), then restarts the
     * progress cycle, plays the pop animation and requests fresh info for the owner.
     */
    private void onCommendUpdated() {
        mCountCommend.getView().setText(String.valueOf(mCommendCount + 1));

        startCommendAnim();
        showCommendAnim();
        ModuleScopes.userScope.get(UserService.class).fetchUserInfo(mGroupInfo.ownerid, null);
    }

    /**
     * Disables the button, resets progress to 0 and posts the runnable, which reads and advances
     * progress through the static accessors.
     */
    private void startCommendAnim() {
        mBtnCommend.getView().setClickable(false);
        mProgress = 0;
        mCommendAnimHandler.post(mCommendAnimRunnable);
    }

    /**
     * Sharing is off, so each scale keeps its own interpolator: grow from 1.0 to 1.4 over 0-400
     * ms, then shrink back from 1.4 to 1.0 over 400-800 ms, both about the centre. The listener
     * sits on the second scale, so it sees the end of the whole pop.
     */
    private Animation getCommendAnimation() {
        // to big
        AnimationSet as = new AnimationSet(false);
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0F, 1.4F, 1.0F, 1.4F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        scaleAnim.setDuration(400L);
        as.addAnimation(scaleAnim);
        // to small
        scaleAnim = new ScaleAnimation(1.4F, 1.0F, 1.4F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setInterpolator(new AccelerateInterpolator());
        scaleAnim.setDuration(400L);
        scaleAnim.setStartOffset(400L);
        scaleAnim.setAnimationListener(new CommendAnimationListener(this));
        as.addAnimation(scaleAnim);
        return as;
    }

    private void showCommendAnim() {
        mBtnCommend.getView().setBackgroundResource(R.drawable.background_show_toolbar_commend);
        mCommendAnimView.setVisibility(View.VISIBLE);
        mCommendAnimView.getView().startAnimation(getCommendAnimation());
    }

    /**
     * Null checks allow the call to arrive through the static accessor before the toolbar views
     * are wired or after teardown.
     */
    private void resetCommendView() {
        if (mBtnCommend != null && mBtnCommend.getView() != null)
            mBtnCommend.getView().setBackgroundResource(R.drawable.icon_show_toolbar_commend);
        if (mCommendAnimView != null)
            mCommendAnimView.setVisibility(View.GONE);
    }

    private void showInputPanel() {
        if (mInput != null && mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
            mInput.setVisibility(View.VISIBLE);
            mInput.focusInput();
        }
    }

    /**
     * Removes any pending run before dropping the handler so the progress task cannot fire on a
     * released view.
     */
    private void releaseCommendAnim() {
        if (mCommendAnimHandler != null && mCommendAnimRunnable != null) {
            mCommendAnimHandler.removeCallbacks(mCommendAnimRunnable);
            mCommendAnimHandler = null;
            mCommendAnimRunnable = null;
        }
    }

    private void showGiftDialog() {
        // The toolbar path passes -1 as the recipient uid, unlike doShowGiftDialog callers that
        // pass a specific user.
        doShowGiftDialog(-1L);
    }

    public void doShowGiftDialog(long giftToUid) {
        NewGiftDialog.show(getContext(), mGid, giftToUid,
                new GroupJoinRespondListener(this, giftToUid), null);
    }

    private void hideFollowIfOwner() {
        if (mGroupInfo.ownerid == AccountApi.getCurrentUid()) {
            mBtnFollow.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the group's url to the QR result handler with false; nothing happens when the url is
     * empty or there is no group info.
     */
    private void openActivityUrl() {
        if (mGroupInfo != null && !TextUtils.isEmpty(mGroupInfo.url)) {
            QrCodeResultHandler.handleResult(mGroupInfo.url, (Activity) getContext(), false);
        }
    }

    // //////////// 礼物动画////////////////

    /** 初始化礼物动画 */
    private void initGiftAnim() {
        // Reuses an existing queue; the group effect is enqueued on the top layer on every call.
        if (mGiftAnim == null)
            mGiftAnim = new ShowGiftMessageQueue(mGid, mAnimCallback);
        GroupEffectManager.enqueueEffect(getContext(), mLayerTop.getView());
    }

    /**
     * The input comes from the public tabs controller and starts in the default style; the owner,
     * or otherwise an admin, gets the style with more visible actions. isMemberAdmin is only
     * evaluated for non-owners.
     */
    private void initInput() {
        mInput = mPublic.getChatInput();
        mInput.setStyle(ChatInputBar.Styles.defaultStyle);
        if (mGroupInfo != null) {
            if (isOwner()) {
                mInput.switchStyle(ChatInputBar.Styles.moreVisibleStyle);
            } else if (isMemberAdmin()) {
                mInput.switchStyle(ChatInputBar.Styles.moreVisibleStyle);
            }
        }

        mRecordTip = new NormalVoiceRecordTip(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mRecordTip, lp);
        mInput.setRecordTip(mRecordTip);

        mToolbar = mPublic.getToolbar();

        mBtnCommend = new ViewFinder<CommendView>(mToolbar, R.id.show_act_toolbar_commend);
        mCommendAnimView = new ViewFinder<ImageView>(mToolbar, R.id.show_act_toolbar_commend_anim);

        // Existing dispatcher registrations for this view are dropped before its methods and child
        // hierarchy are registered again, now that mInput exists.
        mEventDispatcher.unregister(this);
        mEventDispatcher.registerMethods(this);
        mEventDispatcher.bindChildren(this);
        mBtnFollow.getView().setOnClickListener(new FollowClickListener2(this));
        ImageView viewClickArea = (ImageView) findViewById(R.id.show_act_title_bar_click_area);
        // The title-bar area, and so the chat room toggle, is clickable only when isTitleClickable
        // holds.
        if (!isTitleClickable()) {
            viewClickArea.setClickable(false);
        } else {
            viewClickArea.setClickable(true);
        }
    }

    /**
     * Original watch flags of the public message list, saved before bit 4 is added so
     * unbindGroupData can restore them exactly.
     */
    private int mPublicMsgContainerWatchFlag;

    /**
     * Adds watch flag 4 to the public chat history, which is the value onNewPublicMessageAppend
     * requires, then observes its message list and the owner's follow state, fans, gift total,
     * likes and family list. mGroupInfo and mShowData are attached through mBinder rather than
     * Kvo.bind. Every binding here has a matching unbind in unbindGroupData.
     */
    private void bindGroupData() {
        if (!mDataBound) {
            ChatMessageList history = ChatSessionUtil.getGroupSession(mShowData.publicgid);
            mPublicMsgContainerWatchFlag = history.watchFlags;
            history.addWatchFlags(4);

            Kvo.bind(history, "mList", this, "onPublicMessageChanged");
            Kvo.bind(JContactInfo.info(mGroupInfo.ownerid), "state", this, "onFollowedStateChanged");
            JUserStatData showAct = JUserStatData.info(mGroupInfo.ownerid);
            Kvo.bind(showAct, "fans", this, "onFansCountChanged");
            Kvo.bind(showAct, "gifttotal", this, "onGiftCountChanged");
            JUserActiveData active = JUserActiveData.info(mGroupInfo.ownerid);
            Kvo.bind(active, "likes", this, "onCommendCountChanged");
            Kvo.bind(JUserInfo.info(mGroupInfo.ownerid), "familyList", this, "setFamily");

            mBinder.bind("group", mGroupInfo);
            mBinder.bind("show", mShowData);
            mDataBound = true;
        }
    }

    /**
     * Mirrors bindGroupData: clears the binder, drops each owner observation and restores the
     * history's saved watch flags. Called on entering the background and from onFinish.
     */
    private void unbindGroupData() {
        if (mDataBound) {
            mBinder.clearAll();
            JUserStatData showAct = JUserStatData.info(mGroupInfo.ownerid);
            Kvo.unbind(showAct, "fans", this, "onFansCountChanged");
            Kvo.unbind(showAct, "gifttotal", this, "onGiftCountChanged");
            JUserActiveData active = JUserActiveData.info(mGroupInfo.ownerid);
            Kvo.unbind(active, "likes", this, "onCommendCountChanged");
            Kvo.unbind(JContactInfo.info(mGroupInfo.ownerid), "state", this, "onFollowedStateChanged");
            ChatMessageList history = ChatSessionUtil.getGroupSession(mShowData.publicgid);
            history.watchFlags = mPublicMsgContainerWatchFlag;
            Kvo.unbind(history, "mList", this, "onPublicMessageChanged");
            Kvo.unbind(JUserInfo.info(mGroupInfo.ownerid), "familyList", this, "setFamily");
            mDataBound = false;
        }
    }

    // ////////// data binds and handers//////////////
    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void onTheNameOfShowChanged(KvoEvent event) {
        // Falls back to the default show name when the event carries no value.
        String name = event.getValue(String.class, getResources().getString(R.string.show_default_name));
        mTitle.getView().setText(name);
    }

    @KvoAnnotation(name = "starttime", targetClass = JGroupInfo.class, flag = 1)
    public void onStartTimeChanged(KvoEvent event) {
        // While the group is showing, the animated indicator is shown and started and the
        // recent-show text hidden. Otherwise the indicator is stopped and the text shows the
        // formatted stop time plus a suffix when stoptime is positive, or a placeholder when it is
        // not.
        if (((JGroupInfo) JGroupInfo.class.cast(event.source)).isShowing()) {
            // The indicator's background is cast to AnimationDrawable once and cached for later
            // start and stop calls.
            if (mShowingDrawable == null) {
                mShowingDrawable = (AnimationDrawable) mShowStateAnim.getView().getBackground();
            }
            mShowStateContainer.setVisibility(View.VISIBLE);
            mShowingDrawable.start();
            mShowRecent.setVisibility(View.GONE);
        } else {
            mShowStateContainer.setVisibility(View.GONE);
            if (mShowingDrawable != null) {
                mShowingDrawable.stop();
            }
            mShowRecent.setVisibility(View.VISIBLE);
            if (mGroupInfo.stoptime > 0) {
                mShowRecent.getView().setText(
                        TimeFormatter.format(getContext(), mGroupInfo.stoptime) + getResources().getString(R.string.show));
            } else {
                mShowRecent.getView().setText(R.string.show_null);
            }
        }
    }

    private AnimationDrawable mShowingDrawable;

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
    public void onMemberCountChanged(KvoEvent event) {
        // Defaults to 1 when the event carries no count.
        int count = event.getValue(Integer.class, 1);
        mPublic.setOnlineCount(count);
    }

    @KvoAnnotation(name = "stoptime", targetClass = JGroupInfo.class, flag = 1)
    public void onStopTimeChanged(KvoEvent event) {
        // Both time fields feed the same check, since the group comes from event.source either
        // way.
        onStartTimeChanged(event);
    }

    @KvoAnnotation(name = "url", targetClass = JGroupInfo.class, flag = 1)
    public void onGroupInfoUrlChanged(KvoEvent event) {
        String url = event.getValue(String.class, "");
        setActivityBtnUrl(url);
    }

    /**
     * The activity button is hidden in chat room mode or when no icon url can be derived;
     * otherwise it loads the derived icon.
     */
    private void setActivityBtnUrl(String url) {
        String id = buildActivityIconUrl(url);
        if (TextUtils.isEmpty(id) || mInChatRoomMode)
            mActivityBtn.setVisibility(View.GONE);
        else {
            mActivityBtn.setVisibility(View.VISIBLE);
            mActivityBtn.getView().setImageURI(id);
        }
    }

    /**
     * Fills the icon url template with the last path segment of the url. A trailing slash is
     * stripped once and the segment before it is used: "a/b/spring" and "a/b/spring/" both give
     * "spring". Returns null for an empty url, one with no slash, or one whose remaining part
     * still ends in a slash such as "a//" or a lone "/".
     */
    private String buildActivityIconUrl(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        int index = url.lastIndexOf("/");
        if (index == -1)
            return null;
        String mIconUrl = "http://show.example/app/acticon/%s.png";
        if (index < url.length() - 1)
            return String.format(mIconUrl, url.substring(index + 1));
        url = url.substring(0, url.length() - 1);
        index = url.lastIndexOf("/");
        if (index == -1 || index == url.length() - 1)
            return null;
        return String.format(mIconUrl, url.substring(index + 1));
    }

    @KvoAnnotation(name = "familyList", targetClass = JUserInfo.class, flag = 1)
    public void setFamily(KvoEvent event) {
        @SuppressWarnings("unchecked")
        List<String> familyIds = (List<String>) event.value;
        if (!CollectionUtils.isEmpty(familyIds)) {
            mFamily.setVisibility(View.VISIBLE);
            final JGroupInfo family = JGroupInfo.info(Long.valueOf(familyIds.get(0)));
            mFamily.getView().setText(family.name);
            mFamily.getView().setCompoundDrawablesWithIntrinsicBounds(
                    new BitmapDrawable(getResources(), FamilyLevelIconLoader.getFamilyLevelIcon(family.repulevel)), null, null, null);
            mFamily.setOnClickListener(new FamilyEnterClickListener(this,family));
        } else {
            mFamily.setVisibility(View.GONE);
        }
    }

    @KvoAnnotation(name = "background", targetClass = JGroupInfo.class, flag = 1)
    public void setStageBackground(KvoEvent event) {
        String url = event.getValue(String.class, "");
        mShowStage.onBackgroundChanged(url);
    }

    @KvoAnnotation(name = "likes", targetClass = JUserActiveData.class, flag = 1)
    public void onCommendCountChanged(KvoEvent event) {
        // Stored as well as displayed because onCommendUpdated builds its optimistic count from
        // it.
        mCommendCount = event.getValue(Integer.class, 0);
        mCountCommend.getView().setText(String.valueOf(mCommendCount));
    }

    @KvoAnnotation(name = "state", targetClass = JContactInfo.class, flag = 1)
    public void onFollowedStateChanged(KvoEvent event) {
        int state = event.getValue(Integer.class, 0);
        if ((state & 1) != 0) {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_show_btn_followed);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            mBtnFollow.getView().setCompoundDrawables(drawableLeft, null, null, null);
            mBtnFollow.getView().setText(getResources().getText(R.string.followed));
            mBtnFollow.getView().setBackgroundColor(0xfffec778);
            setFansCount(++mFansCount);
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_show_btn_follow);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            mBtnFollow.getView().setCompoundDrawables(drawableLeft, null, null, null);
            mBtnFollow.getView().setCompoundDrawablePadding(
                    getResources().getDimensionPixelSize(R.dimen.show_follow_btn_interval));
            mBtnFollow.getView().setText(getResources().getText(R.string.follow));
            mBtnFollow.getView().setBackgroundColor(0xffffae00);
            setFansCount(--mFansCount);
        }
    }

    @KvoAnnotation(name = "fans", targetClass = JUserStatData.class, flag = 1)
    public void onFansCountChanged(KvoEvent event) {
        mFansCount = event.getValue(Integer.class, 0);
        setFansCount(mFansCount);
    }

    private void setFansCount(int count) {
        mCountFollowed.getView().setText(String.valueOf(count));
    }

    @KvoAnnotation(name = "gifttotal", targetClass = JUserStatData.class, flag = 1)
    public void onGiftCountChanged(KvoEvent event) {
        int count = event.getValue(Integer.class, 0);
        mCountGift.getView().setText(String.valueOf(count));
    }

    /**
     * 更新输入框样式
     */
    public void updateInputStyle(JGroupMember member) {
        if (mInput != null && member != null) {
            if (member.roler == 99) {
                mInput.switchStyle(ChatInputBar.Styles.moreVisibleStyle);
            } else if (member.roler >= 35) {
                mInput.switchStyle(ChatInputBar.Styles.moreVisibleStyle);
            } else {
                mInput.switchStyle(ChatInputBar.Styles.defaultStyle);
            }
        }
    }

    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, flag = 1)
    public void onPublicMessageChanged(KvoEvent event) {
        // Only the first non-empty list seeds the gift queue, as a copy; later messages arrive one
        // by one through onNewPublicMessageAppend.
        if (!mMessageSetFlag) {
            @SuppressWarnings("unchecked")
            List<ChatMessage> messages = (List<ChatMessage>) event.value;
            if (!CollectionUtils.isEmpty(messages)) {
                mGiftAnim.setMessages(new ArrayList<ChatMessage>(messages));
                mMessageSetFlag = true;
            }
        }
    }

    @FwEventAnnotation(name = "E_Message_Watch_Change", flag = 1)
    public void onNewPublicMessageAppend(EventBus.Event2 event) {
        ChatMessage msg = event.getFirstArg(ChatMessage.class);
        if (msg == null)
            return;
        // Acts only when the watch flags equal 4, the flag added in bindGroupData, and the source
        // list is this show's public chat. Each such message goes to both the gift queue and the
        // red packet check.
        int watchFlags = event.getSecondArg(Integer.class);
        if (watchFlags == 4
                && event.thirdArg(ChatMessageList.class).conversationId.longValue() == mShowData.publicgid) {
            mGiftAnim.addMessage(msg);
            handleRedPacketMessage(msg);
        }
    }

    private boolean isManagerOrOwner() {
        return isOwner() || isMemberAdmin();
    }

    private boolean isAllowed(int op) {
        return true;
    }

    private boolean isOwner() {
        return mGroupInfo.ownerid == AccountApi.getCurrentUid();
    }

    /**
     * Reads the current user's member record for this group; roles from 35 up count as admin here.
     */
    private boolean isMemberAdmin() {
        JGroupMember record = JGroupMember.info(mGid, AccountApi.getCurrentUid());
        return record.roler >= 35;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled results and request codes unknown to ActivityRequestCode are ignored. Gallery
        // results upload only the first selected image. Photo results use mPhotoTakeFilePath, else
        // the input's current path, and upload only if that file exists. Video results upload the
        // returned file only if it exists.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        ActivityRequestCode c = ActivityRequestCode.fromCode(requestCode);
        if (c == null)
            return;

        switch (c) {
            case PS_REQUEST_GALLERY: {
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    String[] pics = (String[]) (String[]) extras.get("selected_images");
                    if (pics != null && pics.length > 0) {
                        ModuleScopes.showScope.get(ShowRemoteService.class).createShowItems(mGid, new String[] { pics[0] }, null, "");
                    }
                }
                break;
            }
            case PS_REQUEST_TAKEPHOTO: {
                String filename = mPhotoTakeFilePath;
                if (filename == null && mInput != null) {
                    filename = mInput.getCurrentPhotoTakeFilePath();
                }
                // Cleared before use so a stale path is never reused by a later photo result.
                mPhotoTakeFilePath = null;

                if (filename != null && new File(filename).exists()) {
                    ModuleScopes.showScope.get(ShowRemoteService.class).createShowItems(mGid, new String[] { filename }, null, "");
                }
                break;
            }
            case PS_VIDEO_TAKE: {
                if (intent != null) {
                    String filename = intent.getStringExtra("video_record_file_path");
                    if (filename != null && new File(filename).exists()) {
                        ModuleScopes.showScope.get(ShowRemoteService.class).createShowItemWithId(mGid, filename, "", 0);
                        StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "show_message_send_video");
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @FwEventAnnotation(name = "E_ShowMemberUpdate", flag = 1)
    public void showMemberOp(EventBus.Event2 e) {
        JGroupMember obj = e.getSecondArg(JGroupMember.class);
        // Updates for other groups are ignored; for this group only the GroupMemberUpdate type
        // restyles the input.
        if (obj.gid != mGid)
            return;
        GroupMemberIncrementType type = e.getFirstArg(GroupMemberIncrementType.class);
        switch (type) {
            case GroupMemberUpdate:
                updateInputStyle(obj);
                break;
            default:
                break;
        }
    }

    @FwEventAnnotation(name = "E_App_EnterBackground", flag = 1)
    public void onEnterBackground(EventBus.Event2 e) {
        unbindGroupData();
    }

    @FwEventAnnotation(name = "E_App_EnterForeground", flag = 1)
    public void onEnterForeground(EventBus.Event2 e) {
        // Rebinding requires group info, which unbindGroupData also relies on.
        if (mGroupInfo != null)
            bindGroupData();
    }

    @FwEventAnnotation(name = "E_AddUserHyperLink", flag = 1)
    public void onAddUserHyberLink(EventBus.Event2 e) {
        if (mInput != null)
            showInputPanel();
    }

    @FwEventAnnotation(name = "E_EmptyUserInfo", flag = 1)
    public void onEmptyUserInfo(EventBus.Event2 e) {
        long uid = e.getFirstArg(Long.class);
        // Only positive uids post the follow-state task.
        if (uid > 0) {
            MainHandler.getInstance().post(2, new SetFollowStateTask(this, uid));
        }
    }

    @FwEventAnnotation(name = "E_HandleErrCode", flag = 1)
    public void onErrCode(EventBus.Event2 e) {
        if (!mInForeground)
            return;
        int code = e.getFirstArg(Integer.class);
        // Code 51 is consumed only while this view is in the foreground; other codes are left for
        // other handlers.
        if (code == 51) {
            e.markHandled();
        }
    }

    @FwEventAnnotation(name = "E_ChatItemLongClick", flag = 1)
    public void onMessageLongClicked(EventBus.Event2 e) {
        ChatMessage msg = e.getFirstArg(ChatMessage.class);
        if (msg == null) {
            return;
        }

        if (mMsgActionDialog == null) {
            mMsgActionDialog = new CommonActionDialog(getContext(),
                    new ShowActionClickListener(this));
        }
        // A missing second argument counts as false.
        Boolean isHTicketLink = e.getSecondArg(Boolean.class);
        List<CommonActionDialog.ActionItem> actions = buildMessageActions(isHTicketLink == null ? false : isHTicketLink.booleanValue());
        if (actions != null)
            mMsgActionDialog.show(actions, msg);
    }

    /**
     * The owner gets upload for non-link messages, link messages get copy, and delete is added for
     * anyone passing canManageMessages. An owner on a plain message gets [upload, delete], a
     * non-owner without the role bit on a link message gets [copy], and the list can be empty.
     */
    private List<CommonActionDialog.ActionItem> buildMessageActions(boolean isHTicketLink) {
        List<CommonActionDialog.ActionItem> list = new ArrayList<CommonActionDialog.ActionItem>(3);
        if (isOwner() && !isHTicketLink) {
            list.add(ActionSets.uploadAction);
        }
        if (isHTicketLink)
            list.add(ActionSets.copyAction);
        if (canManageMessages())
            list.add(ActionSets.deleteAction);
        return list;
    }

    private void openMessageLink(ChatMessage msg) {
        // Only non-text messages are opened. Send states 1 and 2 show a toast instead; any other
        // state opens a page built from the group id, the message version and the current time in
        // the in-app browser.
        if (msg != null && msg.messageType.compareTo(MessageType.MessageType_Text) != 0)
            switch (msg.getSendState()) {
                case 1:
                case 2: {
                    ToastUtils.showToastRes(R.string.only_message_send_successful_can_upload);
                    break;
                }
                default: {
                    String url = StringUtils.concat("http://show.example/act/actmsg/?gid=", Long.valueOf(mGid),
                            "&revision=", Long.valueOf(msg.version), "&t=", Long.valueOf(Clock.now()));
                    WebBrowserActivity.goWebBrowser((Activity) getContext(), url);
                    break;
                }
            }
    }

    /**
     * True for the group owner, or for a user whose role type has bit 0x40 set.
     */
    private boolean canManageMessages() {
        return mGroupInfo != null && (mGroupInfo.ownerid == AccountApi.getCurrentUid() ||
                (UserLocationHelper.getCurrentUser().roletype & 0x40) != 0);
    }

    /**
     * A logged-out user gets a network toast; a user whose flags lack bit 1 is offered a phone
     * binding dialog; otherwise the input's add panel is closed and the send dialog, created once,
     * is shown.
     */
    private void onSendRedPacket() {
        if (!AccountApi.isLoggedIn()) {
            ToastUtils.showToastRes(R.string.exception_net_problem);
        } else if ((JUserInfo.info(AccountApi.getCurrentUid()).flags & 1) == 0) {
            mDialogManager.showSelectDialog(getResources().getString(R.string.send_redpacket_bind_phonenum_tip),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.send_redpacket_bind),
                    new DialogDismissClickListener(this),
                    new BindPhoneClickListener(this), true);
        } else {
            mInput.hideAddPanel();
            if (mSendRedPacketsDialog == null)
                mSendRedPacketsDialog = new RedPacketSendDialog(getContext(),
                        new RedPacketSendListener(this));
            mSendRedPacketsDialog.show();
        }
    }

    /**
     * Builds the request from the coin amount, packet count and this group id; the reward flag
     * goes alongside it.
     */
    private void sendRedPacket(long coins, int num, boolean isReward) {
        RedPacketInfo redPacketInfo = RedPacketInfo.newBuilder().coins(coins)
                .num(num).gid(mGid).build();
        ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).sendRedPacket(redPacketInfo, isReward,
                new SendNormalRespondListener(this));
        StatTracker.reportEvent(getContext(), AccountApi.getCurrentUid(), "send_red_envelope");
    }

    private ShowGiftMessageQueue.GiftMessageListener mAnimCallback;

    /**
     * A new image view is added to the animation layer on every call. The layout params are
     * computed once: if the gift button lies in the right half of the screen and is measured, the
     * view is centred on it. For example, an 80 px view, a 120 px button at x 800 and a 1080 px
     * wide screen give 800 + (120 - 80) / 2 = 820. Otherwise a fallback from screen centre and
     * toolbar height is used. Finally the layer's window top is subtracted so the margins are
     * relative to the layer.
     */
    private AsyncImageView getGiftAnimView() {
        AsyncImageView imageView = new AsyncImageView(getContext());
        imageView.setTempImages(R.drawable.icon_gift_default, R.drawable.icon_gift_default);
        if (mGiftAnimViewWidth == 0) {
            mGiftAnimViewWidth = getResources().getDimensionPixelSize(R.dimen.show_gift_anim_view_width);
        }
        if (mGiftAnimAnchor == null)
            mGiftAnimAnchor = mToolbar.findViewById(R.id.show_act_toolbar_gift);
        if (mGiftAnimViewLp == null) {
            mGiftAnimViewLp = new RelativeLayout.LayoutParams(mGiftAnimViewWidth, mGiftAnimViewWidth);
            int[] location = new int[2];
            mGiftAnimAnchor.getLocationInWindow(location);
            int[] dis = ScreenUtil.getScreenSize(getContext());
            AppLogger
                    .logInfo(this,
                            "init show gift anim x:" + location[0] + "; y:" + location[1] + "; w:"
                                    + mGiftAnimAnchor.getWidth() + "; h:" + mGiftAnimAnchor.getHeight());

            if (location[0] > dis[0] >> 1 && mGiftAnimAnchor.getWidth() > 0) {
                mGiftAnimViewLp.leftMargin = location[0]
                        + ((mGiftAnimAnchor.getWidth() - mGiftAnimViewWidth) >> 1);
                mGiftAnimViewLp.topMargin = location[1]
                        + ((mGiftAnimAnchor.getHeight() - mGiftAnimViewWidth) >> 1);
            } else {
                mGiftAnimViewLp.leftMargin = (dis[0] >> 1)
                        + getResources().getDimensionPixelSize(R.dimen.show_gift_anim_anchor_offset_x)
                        + ((getResources().getDimensionPixelSize(R.dimen.show_gift_anim_anchor_width) - mGiftAnimViewWidth) >> 1);
                mGiftAnimViewLp.topMargin = dis[1]
                        - getResources().getDimensionPixelSize(R.dimen.show_toolbar_height)
                        + ((getResources().getDimensionPixelSize(R.dimen.show_gift_anim_anchor_width) - mGiftAnimViewWidth) >> 1);
            }
            mLayerAnim.getView().getLocationInWindow(location);
            mGiftAnimViewLp.topMargin = mGiftAnimViewLp.topMargin - location[1];
            mGiftAnimViewLeft = mGiftAnimViewLp.leftMargin;
            mGiftAnimViewTop = mGiftAnimViewLp.topMargin;
        }
        mLayerAnim.getView().addView(imageView, mGiftAnimViewLp);
        return imageView;
    }

    private String getGiftUrl(ChatMessage msg) {
        // Only message type 12 with a positive item id yields a gift logo url; everything else
        // returns an empty string.
        if (msg.msgtype == 12) {
            MessageDef.MessageEvent event = msg.parsedMessage.getMessage().event;
            if (event != null && event.itemId > 0) {
                JGiftInfo gift = JGiftInfo.info(event.itemId);
                return gift.logourl;
            }
        }
        return "";
    }

    private void playGiftAnim(final AsyncImageView imgView, ChatMessage msg) {
        Animation anim = buildGiftAnimation(msg);
        anim.setAnimationListener(new ImageFadeOutListener(this, imgView));
        imgView.startAnimation(anim);
    }

    /**
     * 动画效果:
     * 1.从出生点放大显示出来, 同时移动到屏幕中部;
     * 2.停留片刻;
     * 3.移动到送礼对象(主持人或嘉宾)的座位并缩小.
     */
    private Animation buildGiftAnimation(ChatMessage msg) {
        // The parts run on one timeline. From 0 to 900 ms the gift grows from 0.1 to 1.5 while
        // moving to the horizontal centre and down to half the screen height plus one view width.
        // It then holds until 1500 ms. From 1500 to 2000 ms it moves to the recipient's seat and
        // shrinks to 0.05. With a 1080 x 1920 screen, an 80 px view and a start left of 820,
        // x_desc is 500 (a -320 shift) and y_desc is 1040.
        AnimationSet set = new AnimationSet(false);
        // 从左移到右
        int[] dis = ScreenUtil.getScreenSize(getContext());
        int x_desc = (dis[0] - mGiftAnimViewWidth) >> 1;
        int y_desc = (dis[1] >> 1) + mGiftAnimViewWidth;

        TranslateAnimation anim = new TranslateAnimation(0, x_desc - mGiftAnimViewLeft, 0, 0);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(900);

        // 向下移动
        TranslateAnimation animDown = new TranslateAnimation(0, 0, 0, y_desc - mGiftAnimViewTop);
        animDown.setInterpolator(new LinearInterpolator());
        animDown.setDuration(900);

        // 从小到大
        ScaleAnimation scaleAnim = new ScaleAnimation(0.1F, 1.5F, 0.1F, 1.5F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setDuration(900);
        set.addAnimation(scaleAnim);

        set.addAnimation(anim);
        set.addAnimation(animDown);

        // 停留
        scaleAnim = new ScaleAnimation(1.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setDuration(600);
        scaleAnim.setStartOffset(900);
        set.addAnimation(scaleAnim);

        // The target starts as the cached owner seat. A non-zero event uid other than the owner is
        // looked up among the guest seats; if no seat matches, the owner seat is used and found on
        // first need.
        View target = mOwnerSeat;
        ShowGuestSeatItem seat = null;

        MessageDef.MessageEvent event = msg.parsedMessage.getMessage().event;
        long uid = mGroupInfo.ownerid;
        if (event != null && event.uid != 0)
            uid = event.uid;
        if (uid != mGroupInfo.ownerid) {
            if (mGuestListView == null)
                mGuestListView = (ViewGroup) findViewById(R.id.show_act_guest_container);
            for (int i = 0; i < mGuestListView.getChildCount(); ++i) {
                ShowGuestSeatItem v = (ShowGuestSeatItem) mGuestListView.getChildAt(i);
                if (v.getInfo() != null && v.getInfo().uid == uid) {
                    seat = v;
                    break;
                }
            }
        }
        if (seat != null) {
            target = seat;
        } else if (mOwnerSeat == null) {
            mOwnerSeat = findViewById(R.id.show_act_owner_seat);
            target = mOwnerSeat;
        }

        // 移向座位并缩小
        int[] dest = new int[2];
        // The target's window position is made relative to the animation layer, like the start
        // margins, then centred on the target and nudged by the adjust dimensions.
        mLayerAnim.getView().getLocationInWindow(dest);
        int baseY = dest[1];
        target.getLocationInWindow(dest);
        dest[1] -= baseY;
        x_desc = dest[0] + ((target.getWidth() - mGiftAnimViewWidth) >> 1)
                + getResources().getDimensionPixelSize(R.dimen.show_gift_anim_adjust_x);
        y_desc = (dest[1] + ((target.getHeight() - mGiftAnimViewWidth) >> 1))
                + getResources().getDimensionPixelSize(R.dimen.show_gift_anim_adjust_y);

        anim = new TranslateAnimation(0, x_desc - mGiftAnimViewLeft, 0, y_desc - mGiftAnimViewTop);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(500);
        anim.setStartOffset(1500);

        scaleAnim = new ScaleAnimation(1.0F, 0.05F, 1.0F, 0.05F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setDuration(500);
        scaleAnim.setStartOffset(1500);
        set.addAnimation(scaleAnim);
        set.addAnimation(anim);
        return set;
    }

    private RedPacketCoinQueue.Listener mSuperPacketQueueIf;

    /**
     * && binds tighter than ||, so this is true when both flag bits 4 and 8 are set, or when the
     * show data is already in chat room mode.
     */
    private boolean isChatRoomMode() {
        return ((mGroupInfo.flags & 4) > 0)
                && ((mGroupInfo.flags & 8) > 0)
                || mShowData.chatRoomMode;
    }

    private boolean isTitleClickable() {
        return (mGroupInfo.flags & 4) > 0;
    }

    /**
     * Switches panel height and stage list visibility and records the mode in the show data; only
     * the owner also sends it to the server through setShowMuted. The activity button is
     * re-evaluated because it is hidden in chat room mode, and requestLayout applies the height
     * that setPublicHeight wrote in place.
     */
    private void toggleChatRoomMode() {
        if (mInChatRoomMode) {
            setPublicHeight(HEIGHT_PUBLIC_CHAT);
            mShowStage.setListViewVisibility(View.VISIBLE);
            mShowData.chatRoomMode = false;
            if (isOwner()) {
                setGroupFlag(false);
            }
        } else {
            setPublicHeight(HEIGHT_PUBLIC_CHAT_ROOM);
            mShowStage.setListViewVisibility(View.GONE);
            mShowData.chatRoomMode = true;
            if (isOwner()) {
                setGroupFlag(true);
            }
        }
        setActivityBtnUrl(mGroupInfo.url);
        requestLayout();
    }

    private void setGroupFlag(boolean flag) {
        ModuleScopes.showScope.get(ShowRemoteService.class).setShowMuted(mGid, flag, new OperationRespondListener(this));
    }

    // static accessors used by the listener classes of this class
    public static void resetCommendView(NormalModeView v) {
        v.resetCommendView();
    }

    public static RedPacketListPanel getRedPackets(NormalModeView v) {
        return v.mRedPackets;
    }

    public static ViewFinder<RelativeLayout> getLayerTool(NormalModeView v) {
        return v.mLayerTool;
    }

    public static void openMessageLinkOf(NormalModeView v, ChatMessage a0) {
        v.openMessageLink(a0);
    }

    public static void sendRedPacketFor(NormalModeView v, long a0, int a1, boolean a2) {
        v.sendRedPacket(a0, a1, a2);
    }

    public static RedPacketSendDialog getSendRedPacketsDialog(NormalModeView v) {
        return v.mSendRedPacketsDialog;
    }

    public static void editShow(NormalModeView v) {
        v.editShow();
    }

    public static void refreshGroupInfo(NormalModeView v) {
        v.refreshGroupInfo();
    }

    public static void setInAudioRecord(NormalModeView v, int value) {
        v.mInAudioRecord = value;
    }

    public static boolean isInForeground(NormalModeView v) {
        return v.mInForeground;
    }

    public static ViewFinder<CommendView> getBtnCommend(NormalModeView v) {
        return v.mBtnCommend;
    }

    public static int getProgress(NormalModeView v) {
        return v.mProgress;
    }

    public static Handler getCommendAnimHandler(NormalModeView v) {
        return v.mCommendAnimHandler;
    }

    public static Runnable getCommendAnimRunnable(NormalModeView v) {
        return v.mCommendAnimRunnable;
    }

    public static void setProgress(NormalModeView v, int value) {
        v.mProgress = value;
    }

    public static ShowGiftMessageQueue getGiftAnim(NormalModeView v) {
        return v.mGiftAnim;
    }

    public static String getGiftUrl(NormalModeView v, ChatMessage a0) {
        return v.getGiftUrl(a0);
    }

    public static void playGiftAnimFor(NormalModeView v, final AsyncImageView a0, ChatMessage a1) {
        v.playGiftAnim(a0, a1);
    }

    public static int getInAudioRecord(NormalModeView v) {
        return v.mInAudioRecord;
    }

    public static ShowMainController getShowStage(NormalModeView v) {
        return v.mShowStage;
    }

    public static boolean isFinished(NormalModeView v) {
        return v.mHasFinished;
    }
    public static void stopRedPackets(NormalModeView v) {
        v.stopRedPacketService();
    }
    /**
     * Post-increment: returns the current progress and then advances it, so a value of 3 returns 3
     * and leaves 4.
     */
    public static int nextProgress(NormalModeView v) {
        return v.mProgress++;
    }
    /**
     * Each call adds another image view to the animation layer.
     */
    public static AsyncImageView fetchGiftAnimView(NormalModeView v) {
        return v.getGiftAnimView();
    }
    public static void onCommendSuccess(NormalModeView v) {
        v.onCommendUpdated();
    }
    public static void initViews(NormalModeView v) {
        v.initViewsAndData();
    }

    public static ViewFinder<RelativeLayout> getLayerAnim(NormalModeView owner) {
        return owner.mLayerAnim;
    }

    public static RedPacketReceiveDialog getReceiveRedPacketDialog(NormalModeView owner) {
        return owner.mReceiveRedPacketDialog;
    }

    public static void setReceiveRedPacketDialog(NormalModeView owner, RedPacketReceiveDialog value) {
        owner.mReceiveRedPacketDialog = value;
    }
}
