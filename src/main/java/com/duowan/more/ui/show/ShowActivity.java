/*
 * Hosts the show page for one group id. The launch helpers put the id into the "group_id" extra,
 * and init reads it, registers the page with ShowRemoteService and posts a refresh task. Kvo
 * bindings on the show data's "state" and "event" fields then drive the UI. State changes show or
 * hide the loading layer, attach the page or switch mode. Packed events change the loading text,
 * open the password or full-show dialogs, or show an error and leave the show. The content page
 * arrives through setContent, and lifecycle calls are forwarded to it; mBoundData lets both finish
 * and onDestroy call unbindData, while bindData runs only through accessBindData.
 */
package com.duowan.more.ui.show;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.main.MyShowNotify;

import protocol.GroupInfo;
import protocol.Result;

import unnamed.AccountApi;
import unnamed.ActivityNavigator;
import unnamed.AppLogger;
import unnamed.CancelPasswordClickListener;
import unnamed.DialogContentPage;
import unnamed.DialogHost;
import unnamed.DialogManager;
import unnamed.DismissDialogClickListener;
import unnamed.EnterShowClickListener;
import unnamed.IdPacker;
import unnamed.KickConfirmClickListener;
import unnamed.MainHandler;
import unnamed.ModuleScopes;
import unnamed.ResultErrorHandler;
import unnamed.Request;
import unnamed.SetPasswordResponseListener;
import unnamed.ShowActions;
import unnamed.ShowJoinResponseListener;
import unnamed.ShowParams;
import unnamed.ShowPasswordConfirmListener;
import unnamed.ShowPasswordSetListener;
import unnamed.ShowRefreshTask;
import unnamed.ShowRemoteService;
import unnamed.GroupService;
import unnamed.ToastUtils;
import unnamed.ViewFinder;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class ShowActivity extends GFragmentActivity implements DialogHost {
    /**
     * Adding the content at index 0 of the loading layer's parent makes it the first child drawn,
     * so the loading layer added after it stays on top.
     */
    private static final int CONTENT_VIEW_INDEX = 0;

    /**
     * Starts true, but init sets it to false at once; hideLoading is the place in this class that
     * turns it back on.
     */
    private boolean mEnableKeyBack = true;
    private long mGid;
    /**
     * Guards the Kvo bind and unbind so that calls from both finish and onDestroy unbind only
     * once, and repeated binds do not register twice.
     */
    private boolean mBoundData;

    private ViewFinder<RelativeLayout> mLayerLoading;
    private ShowLoadingView mLoadingView;

    private ShowPasswordDialog mPasswordDialog;

    private DialogContentPage mContentView;

    /**
     * Taken once in init from JGroupInfo.info(mGid); hideLoading compares its ownerid with the
     * current user.
     */
    private JGroupInfo mGroupInfo;

    // static accessors used by the listener classes of this activity
    public static JGroupInfo accessGroupInfo(ShowActivity activity) {
        return activity.mGroupInfo;
    }

    public static void accessUpdatePassword(ShowActivity activity, String password) {
        activity.updatePassword(password);
    }

    public static long accessGid(ShowActivity activity) {
        return activity.mGid;
    }

    public static ShowPasswordDialog accessPasswordDialog(ShowActivity activity) {
        return activity.mPasswordDialog;
    }

    public static void accessBindData(ShowActivity activity) {
        activity.bindData();
    }

    /**
     * The activity reference is preferred. The fragment path is used only when no live activity is
     * held, and it does not pass finishCurrent. If both references are null or cleared, nothing is
     * started.
     */
    public static void gotoShowActivity(ShowParams params, boolean ignoreActiving) {
        if(null != params.activityRef && null != params.activityRef.get()) {
            startShowActivity(params.activityRef.get(), params.showId, ignoreActiving, params.finishCurrent);
        } else if(null != params.fragmentRef && null != params.fragmentRef.get()) {
            startShowActivity(params.fragmentRef.get(), params.showId, ignoreActiving);
        }
    }

    /**
     * Packs the gid under "group_id", which init reads back with a default of 0.
     */
    private static void startShowActivity(Activity activity, long gid, boolean ignoreActiving, boolean finishCurrent) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        final ActivityNavigator.NavigationRequest navReq = ActivityNavigator.NavigationRequest.of(activity, ShowActivity.class, finishCurrent, bundle);
        if (ignoreActiving) {
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running ShowActivity to the front
            // of its task instead of stacking a new one.
            navReq.intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        ActivityNavigator.navigate(navReq);
    }

    private static void startShowActivity(Fragment fragment, long gid, boolean ignoreActiving) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        final ActivityNavigator.NavigationRequest navReq = ActivityNavigator.NavigationRequest.of(fragment, ShowActivity.class, bundle);
        if (ignoreActiving) {
            navReq.intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        ActivityNavigator.navigate(navReq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mContentView != null) {
            mContentView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mContentView != null) {
            mContentView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open gift dialog for this activity before the show data is unbound and the
        // content page is released.
        NewGiftDialog.dismissDialog(this);
        unbindData();

        if (mContentView != null) {
            mContentView.release();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Unbinding and removing the show from ShowRemoteService happen in finish, so they run as soon
        // as the page is closed rather than waiting for onDestroy.
        unbindData();
        ModuleScopes.showScope.get(ShowRemoteService.class).removeShow(mGid);
        if (mContentView != null) {
            mContentView.onFinish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while mEnableKeyBack is false (from init until hideLoading) or while the
        // content page refuses it. Otherwise it goes through ShowActions.moveShowToBackground, since super is
        // never called.
        if (mEnableKeyBack && (mContentView == null || mContentView.enableKeyBack())) {
            ShowActions.moveShowToBackground(mGid);
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (mContentView != null) {
            mContentView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Context context() {
        return ShowActivity.this;
    }

    public long getGid() {
        return mGid;
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void setContent(DialogContentPage content) {
        mContentView = content;
        // The loading layer's parent also holds the content page, so setContent needs init to have
        // created mLayerLoading first.
        ViewGroup vp = (ViewGroup) mLayerLoading.getView().getParent();
        // Removing the view from this parent first lets the same page be set again without addView
        // failing; the view must not belong to any other parent.
        vp.removeView(content.getView());
        // Both -1 values are MATCH_PARENT, so the page fills the parent.
        vp.addView(content.getView(), CONTENT_VIEW_INDEX, new ViewGroup.LayoutParams(-1, -1));
        // The page shares the activity's dialog manager, so its dialogs use the same stack as the
        // kick and full-show dialogs here.
        content.setDialogManager(getDialogManager());
    }

    @Override
    public void setPassword() {
        // The dialog is created lazily and reused by both setPassword and showEnterPassword, with
        // only the listener and type changing.
        if (mPasswordDialog == null) {
            mPasswordDialog = new ShowPasswordDialog(ShowActivity.this);
        }
        mPasswordDialog.show(new ShowPasswordConfirmListener(ShowActivity.this), ShowPasswordDialog.Type.Set, JGroupInfo.info(mGid).ownerid);
    }

    @Override
    public void deletePassword() {
        // Deleting is sent as an update with an empty password through the same GroupService path.
        updatePassword("");
    }

    @Override
    public DialogManager dialogManager() {
        return getDialogManager();
    }

    public void showGiftDialog(final long uid) {
        NewGiftDialog.show(this, mGid, uid, new ShowJoinResponseListener(this, uid), null);
    }

    public void showKickoffDialog(final long uid, final Request.ResponseCallback callback) {
        final String confirmKickoff = getString(R.string.confirm_kickoff);
        final String kickoffTips = getString(R.string.kickoff_tips);
        SpannableString spanStr = new SpannableString(confirmKickoff + "\n" + kickoffTips);
        // The red span starts one past the confirm text to skip the newline, so only the tips line
        // is colored; with a 5-char confirm text, the span runs from 6 to the end.
        spanStr.setSpan(new ForegroundColorSpan(0xffff0000), confirmKickoff.length() + 1, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getDialogManager().showSelectDialog(spanStr, getString(R.string.cancel), getString(R.string.confirm),
                new DismissDialogClickListener(this), new KickConfirmClickListener(this, uid, callback), false);
    }

    public void onItemClicked(View view) {
        // Needs setContent to have run, because mContentView stays null until then.
        mContentView.onClick(view);
    }

    private void updatePassword(String password) {
        GroupInfo.Builder builder = GroupInfo.newBuilder();
        builder.gid(mGid).password(password);
        // The builder sets only gid and password; the listener receives the password so it can
        // handle the response.
        ModuleScopes.groupScope.get(GroupService.class).updateGroup(builder.build(), new SetPasswordResponseListener(this, password));
    }

    private void init() {
        // Back stays disabled while the page loads and is re-enabled in hideLoading.
        setKeyBackEnable(false);

        // A missing extra gives gid 0, which is still used for every lookup below.
        mGid = getIntent().getLongExtra("group_id", 0);
        mGroupInfo = JGroupInfo.info(mGid);
        mLayerLoading = new ViewFinder<RelativeLayout>(this, R.id.act_show_layer_loading);

        MainHandler.getInstance().post(1, new ShowRefreshTask(ShowActivity.this));

        // Registers this activity as the page for mGid; finish removes it again with removeShow.
        ModuleScopes.showScope.get(ShowRemoteService.class).openShowPage(mGid, ShowActivity.this);
        NewGiftDialog.init(this);
    }

    private void bindData() {
        if (!mBoundData) {
            JShowData show = JShowData.info(mGid);
            // Kvo binds by method name, so these strings must match onStateChanged and onEvent
            // exactly, in both bind and unbind.
            Kvo.bind(show, "state", ShowActivity.this, "onStateChanged");
            Kvo.bind(show, "event", ShowActivity.this, "onEvent");

            mBoundData = true;
        }
    }

    private void unbindData() {
        if (mBoundData) {
            JShowData show = JShowData.info(mGid);
            Kvo.unbind(show, "state", ShowActivity.this, "onStateChanged");
            Kvo.unbind(show, "event", ShowActivity.this, "onEvent");

            mBoundData = false;
        }
    }

    public void setKeyBackEnable(boolean enable) {
        mEnableKeyBack = enable;
    }

    private void setLoadingText(int resId) {
        if (mLoadingView != null) {
            mLoadingView.setText(resId);
        }
    }

    /**
     * Puts the loading layer back up with the switching text and detaches the current page; a new
     * page comes in later through setContent.
     */
    private void switchMode() {
        showLoading();
        setLoadingText(R.string.switching_show_mode);

        // remove Show View
        if (mContentView != null) {
            ViewGroup vp = (ViewGroup) mLayerLoading.getView().getParent();
            vp.removeView(mContentView.getView());
            // Clearing the reference makes the lifecycle forwarding and onBackPressed skip the
            // page until setContent runs again.
            mContentView = null;
        }
    }

    @KvoAnnotation(
        name = "state", targetClass = JShowData.class, thread = 1
    )
    public void onStateChanged(KvoEvent event) {
        // Missing values default to 0, which matches no case and does nothing.
        int state = event.getValue(Integer.class, 0);
        AppLogger.logDebug(this, "ShowActivity onStateChanged state:" + state + "; gid:" + mGid);
        // Each state maps to one UI step: 1 shows loading, 2 attaches the page, 3 hides loading,
        // and 4 switches mode; other values are ignored.
        switch (state) {
        case 3:
            hideLoading();
            break;
        case 2:
            ShowActions.attachShowPage(mGid);
            break;
        case 1:
            showLoading();
            break;
        case 4:
            switchMode();
            break;
        }
    }

    @KvoAnnotation(
        name = "event", targetClass = JShowData.class, thread = 1
    )
    public void onEvent(KvoEvent event) {
        // One int carries two codes: the high part picks the category (1 is loading, 2 is error,
        // others are ignored) and the low part picks the event within it.
        int packedEvent = event.getValue(Integer.class);
        int high = IdPacker.unpackHigh(packedEvent);
        int low = IdPacker.unpackLow(packedEvent);

        switch (high) {
        case 1:
            handleLoadingEvent(low);
            break;
        case 2:
            handleErrorEvent(low);
            break;
        }
    }

    private void handleLoadingEvent(int event) {
        switch (event) {
        case 1:
            setLoadingText(R.string.get_show_information);
            break;
        case 2:
            setLoadingText(R.string.enter_show_loading);
            break;
        case 3:
            setLoadingText(R.string.enter_show_loading_message);
            break;
        case 6:
            showEnterPassword();
            break;
        case 7:
            // For loading event 7, eventObj must hold a Long gid; any other type makes the cast
            // throw.
            long gid = Long.class.cast(JShowData.info(mGid).eventObj);
            showEnterFullDialog(gid);
            break;
        }
    }

    private void handleErrorEvent(int event) {
        switch (event) {
        case 1:
            ToastUtils.showToast(String.format(getString(R.string.invalid_show_gid), mGid));
            break;
        case 2:
            ToastUtils.showToastRes(R.string.get_show_data_failed);
            break;
        case 3:
            ToastUtils.showToastRes(R.string.get_show_info_timeout);
            break;
        case 4:
            // For error event 4, eventObj must hold a protocol Result, which ResultErrorHandler
            // turns into user feedback.
            Result result = Result.class.cast(JShowData.info(mGid).eventObj);
            ResultErrorHandler.handle(ShowActivity.this, result);
            break;
        case 5:
            ToastUtils.showToastRes(R.string.enter_show_timeout);
            break;
        }

        // Every error code, including ones with no toast, ends by leaving the show.
        ShowActions.leaveShowById(mGid);
    }

    private void showLoading() {
        // Runs only when no loading view exists, so repeated state 1 or 4 events add the overlay
        // just once; back is disabled while it is up.
        if (mLoadingView == null) {
            setKeyBackEnable(false);
            mLoadingView = new ShowLoadingView(this, mGid);
            mLayerLoading.getView().addView(mLoadingView, new RelativeLayout.LayoutParams(-1, -1));
            mLayerLoading.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.release();
            mLoadingView = null;
            // The layer holds only the loading view, so clearing all children and hiding it
            // restores the content page underneath.
            mLayerLoading.getView().removeAllViews();
            mLayerLoading.setVisibility(View.GONE);
        }
        // Back is re-enabled even when no loading view was showing, for example on a state 3 event
        // that arrives without a state 1 before it.
        setKeyBackEnable(true);

        // cancel my show's notification if show is open
        if (mGroupInfo.ownerid == AccountApi.getCurrentUid()) {
            MyShowNotify.detach(this);
        }
    }

    private void showEnterPassword() {
        if (mPasswordDialog == null) {
            mPasswordDialog = new ShowPasswordDialog(ShowActivity.this);
        }
        mPasswordDialog.show(new ShowPasswordSetListener(ShowActivity.this), ShowPasswordDialog.Type.Enter, JGroupInfo.info(mGid).ownerid);
    }

    private void showEnterFullDialog(long gid) {
        AppLogger.logDebug(this, "onEnterFull goto gid:" + gid);
        // Cancel goes to CancelPasswordClickListener, and the switch button goes to
        // EnterShowClickListener with the gid taken from the event.
        getDialogManager().showSelectDialog(getString(R.string.show_full), getString(R.string.show_full_cancel), getString(R.string.show_full_switch),
                new CancelPasswordClickListener(this), new EnterShowClickListener(this, gid), false);
    }
}
