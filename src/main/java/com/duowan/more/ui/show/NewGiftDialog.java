/*
 * A bottom gift-picking dialog kept as one instance per Context in a static map: init builds or
 * reuses it, the static show passes the group id, owner id and two callbacks to the gift and stamp
 * panels, and dismissDialog removes the map entry and truly closes the window. The overridden
 * dismiss only hides the window, so the instance stays in the map and can be shown again.
 * initViews sizes the activity's content frame to the available screen height and pins the panel
 * to the bottom of that frame with a top margin. Tab, recharge, outside-tap and dismiss listener
 * classes reach back into the dialog through the static accessors at the end.
 */
package com.duowan.more.ui.show;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.dialog.GBottomDialog;
import com.duowan.more.ui.user.UserRechargeActivity;

import java.util.HashMap;

import unnamed.ActivityNavigator;
import unnamed.AppContext;
import unnamed.DensityUtil;
import unnamed.GiftDialogActionClickListener;
import unnamed.GiftDialogDismissListener;
import unnamed.GiftDialogLayoutListener;
import unnamed.GiftDialogSendCallback;
import unnamed.GiftDialogSendCallbackWrapper;
import unnamed.GiftSendPanel;
import unnamed.GiftStampPanel;
import unnamed.DismissClickListener;
import unnamed.FirstTabClickListener;
import unnamed.NoOpClickListener;
import unnamed.Request.ResponseCallback;
import unnamed.ScreenUtil;
import unnamed.SecondTabClickListener;

public class NewGiftDialog extends GBottomDialog {
    /**
     * Converted from 241dp to pixels once when the class loads, using the app-wide context, so
     * every dialog shares the same panel height.
     */
    private static final int HEIGHT = DensityUtil.dip2px(AppContext.context, 241.0F);

    private Activity mAct;

    private GiftStampPanel mStampView;
    private GiftSendPanel mNormalGiftView;

    private View mGoCharge;
    private View mGiftTitle;
    private View mStampTitle;
    /**
     * Static, so it is shared by all instances: 0 means no height has been cached yet, and once
     * set, later dialogs reuse it instead of recomputing.
     */
    private static int CONTENT_HEIGHT = 0;
    /**
     * Entries stay until dismissDialog removes them, so each Context holds at most one dialog, and
     * the map keeps that Context referenced until then.
     */
    private static HashMap<Context, NewGiftDialog> sInstance = new HashMap<Context, NewGiftDialog>();

    public static interface SendClickListener extends ResponseCallback {
        void onSendClick();
    }

    /**
     * The context must be an Activity, because the constructor casts it and would throw
     * ClassCastException otherwise.
     */
    public static NewGiftDialog init(Context ctx) {
        NewGiftDialog dialog = sInstance.get(ctx);
        if (null == dialog) {
            dialog = new NewGiftDialog(ctx);
            sInstance.put(ctx, dialog);
        }
        return dialog;
    }

    public static void show(Context ctx, long gid, long owerId, ResponseCallback normalGiftCallback, ResponseCallback stampCallback) {
        init(ctx).show(gid, owerId, normalGiftCallback, stampCallback);
    }

    public static void dismissDialog(Context ctx) {
        // The entry is removed before the real dismissal, so the next init for the same context
        // builds a fresh dialog.
        NewGiftDialog instace = sInstance.remove(ctx);
        if (null != instace) {
            instace.doDismiss();
         }
    }

    public NewGiftDialog(Context context) {
        super(context);
        mAct = (Activity) context;
        initViews();
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        // content view
        View contentView = LayoutInflater.from(mAct).inflate(R.layout.dialog_gift, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtil.screenWidth, HEIGHT));

        // whole activity content
        View activityContent = findViewById(android.R.id.content);
        // Example: with a 1920 px screen and a 60 px status bar, the first dialog gets 1920 - 60 =
        // 1860; later dialogs read the cached value.
        final int availableHeight;
        if (CONTENT_HEIGHT > 0) {
            availableHeight = CONTENT_HEIGHT;
        } else { // 得到一个最大高度
            availableHeight = ScreenUtil.screenHeight - ScreenUtil.statusBarHeight;
        }

        // The whole content frame gets this height, so the frame's click listener below covers the
        // area above the panel.
        activityContent.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtil.screenWidth, availableHeight));
        if (CONTENT_HEIGHT == 0) {
            // On Meizu devices from Jelly Bean on, CONTENT_HEIGHT is left at 0 and the frame and
            // panel are handed to a global layout listener, which can reach the setContentHeight
            // and getHeight accessors; on other devices the computed height is cached right away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.MANUFACTURER.equals("Meizu")) {
                activityContent.getViewTreeObserver().addOnGlobalLayoutListener(
                        new GiftDialogLayoutListener(this, activityContent, contentView));
            }else{
                CONTENT_HEIGHT = availableHeight;
            }
        }

        activityContent.setOnClickListener(new DismissClickListener(this));

        // update actual content view layout
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ScreenUtil.screenWidth, HEIGHT);
        // The panel sits at the bottom of the frame: for example, 1860 - 723 (241dp at 3x density)
        // gives a top margin of 1137 px.
        lp.topMargin = availableHeight - HEIGHT;
        contentView.setLayoutParams(lp);
        // Giving the panel its own click listener makes it clickable, so taps on it are consumed
        // and don't fall through to the frame's DismissClickListener.
        contentView.setOnClickListener(new NoOpClickListener(this));

        mNormalGiftView = new GiftSendPanel(contentView);
        mStampView = new GiftStampPanel(contentView);

        mGoCharge = contentView.findViewById(R.id.dg_go_charge);
        mGiftTitle = contentView.findViewById(R.id.dg_show_normal_gift);
        mStampTitle = contentView.findViewById(R.id.dg_show_stamp);

        // The normal-gift tab starts selected; the tab listeners switch the selection between the
        // two titles.
        mGiftTitle.setSelected(true);

        /* bind listeners */
        mGiftTitle.setOnClickListener(new FirstTabClickListener(this));
        mStampTitle.setOnClickListener(new SecondTabClickListener(this));
        mGoCharge.setOnClickListener(new GiftDialogActionClickListener(this));
        setOnDismissListener(new GiftDialogDismissListener(this));
    }

    private void startRechargeActivity() {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(mAct, UserRechargeActivity.class));
    }

    /**
     * Each call resets both panels' parameters and wraps the given callbacks with this dialog, so
     * a reused instance never keeps an earlier group's callbacks; ensureLoaded runs only after the
     * window is shown.
     */
    public void show(long gid, long owerUid, ResponseCallback normalGiftCallback, ResponseCallback stampCallback) {
        mStampView.setGiftParam(gid, owerUid, new GiftDialogSendCallback(this, stampCallback));
        mNormalGiftView.setGiftParam(gid, owerUid, new GiftDialogSendCallbackWrapper(this, normalGiftCallback));
        show();
        mNormalGiftView.ensureLoaded();
    }

    @Override
    public void dismiss() {
        super.hide();// only hides the dialog; doDismiss() really dismisses it
    }

    public void doDismiss() {
        // The real dismissal, reached through dismissDialog after the map entry has been removed.
        super.dismiss();
    }

    private void release() {
        // Clears the activity reference, so startRechargeActivity must not run after release.
        mAct = null;
        mNormalGiftView.release3();
        mStampView.release4();
    }

    // static accessors used by the listener classes of this class
    public static void setContentHeight(int height) {
        // Overwrites the value shared by all later dialogs, not just the calling instance.
        CONTENT_HEIGHT = height;
    }

    public static int getContentHeight() {
        return CONTENT_HEIGHT;
    }

    public static int getHeight() {
        return HEIGHT;
    }

    public static View getStampTitle(NewGiftDialog v) {
        return v.mStampTitle;
    }

    public static View getGiftTitle(NewGiftDialog v) {
        return v.mGiftTitle;
    }

    public static GiftSendPanel getNormalGiftView(NewGiftDialog v) {
        return v.mNormalGiftView;
    }

    public static GiftStampPanel getStampView(NewGiftDialog v) {
        return v.mStampView;
    }

    public static void releaseDialog(NewGiftDialog v) {
        v.release();
    }
    public static void startRecharge(NewGiftDialog v) {
        v.startRechargeActivity();
    }
}
