/*
 * Dialog that announces a message event from a user in a group, with open and decline buttons and
 * a countdown. show(msg) posts ShowNotifyRunnable to the main thread when the message carries an
 * event. showMessage, reached through invokeShowMessage, fills in the detail text and records the
 * event's group and user ids. It also binds JUserInfo so that setName and setLogo update as data
 * arrives, requests group or user data that is still empty, shows the dialog and starts the
 * countdown. dismiss clears the binding.
 */
package com.duowan.more.ui.show;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.dialog.GDialog;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.GroupService;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.Request;
import unnamed.ShowNotifyAnimationListener;
import unnamed.ShowNotifyCountdownTimer;
import unnamed.ShowNotifyDeclineClickListener;
import unnamed.ShowNotifyOpenClickListener;
import unnamed.ShowNotifyRunnable;
import unnamed.ShowNotifyUserClickListener;
import unnamed.StringUtils;
import unnamed.UserService;
import unnamed.KvoEvent;

public class ShowNotifyDialog extends GDialog {
    /**
     * Both ids are public and are set from the event in showMessage.
     */
    public long mUid;
    public long mGid;

    public AlphaAnimation mAnimation;
    public ViewGroup mRootView;
    public TextView mCountdown;

    ThumbnailView mLogo;
    TextView mName;
    TextView mDetail;
    KvoBinder mBinder;

    public ShowNotifyDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public static void show(final MessageDef.LocalMessage msg) {
        final MessageDef.MessageEvent event = msg.event;
        // A message without an event shows nothing.
        if (event != null) {
            DThread.post(DThread.RunnableThread.MainThread, new ShowNotifyRunnable(event, msg));
        }
    }

    private void showMessage(String content, MessageDef.MessageEvent event) {
        mDetail.setText(content);
        mGid = event.gid;
        mUid = event.uid;
        bindUserInfo();
        JGroupInfo groupInfo = JGroupInfo.info(mGid);
        // Group members are requested only when the group logo URL is empty. No callback is
        // passed, so nothing here waits for the result.
        if (StringUtils.isEmpty(groupInfo.logourl)) {
            ModuleScopes.groupScope.get(GroupService.class).fetchGroupMembers(mGid, (Request.ResponseCallback) null);
        }
        JUserInfo userInfo = JUserInfo.info(mUid);
        // The user info is fetched only when the nickname is empty, again with no callback.
        if (StringUtils.isEmpty(userInfo.nickname)) {
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(mUid, null);
        }
        super.show();
        // The timer is built with a 5500 ms total and a 1000 ms interval.
        new ShowNotifyCountdownTimer(this, 5500, 1000).start();
    }

    private void initDialog(Context context) {
        // The context must be an Activity, or this cast throws.
        setOwnerActivity((Activity) context);
        setCancelable(true);
        // The back key cancels the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
        initViews();
        bindListeners();
    }

    private void initViews() {
        mRootView = (ViewGroup) (LayoutInflater.from(getContext()).inflate(R.layout.view_show_notify_dialog, null));
        setContentView(mRootView);
        mLogo = (ThumbnailView) mRootView.findViewById(R.id.vsnd_logo);
        mName = (TextView) mRootView.findViewById(R.id.vsnd_name);
        mDetail = (TextView) mRootView.findViewById(R.id.vsnd_detail);
        // The countdown view is looked up on the dialog, which resolves in the same tree that
        // setContentView just installed.
        mCountdown = (TextView) findViewById(R.id.vsnd_countdown);
        // A one-second fade from opaque to transparent; it is only configured here and not
        // started.
        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setAnimationListener(new ShowNotifyAnimationListener(this));
        mAnimation.setDuration(1000);
    }

    private void bindListeners() {
        mRootView.findViewById(R.id.vsnd_ok).setOnClickListener(new ShowNotifyOpenClickListener(this));
        mRootView.findViewById(R.id.vsnd_refuse).setOnClickListener(new ShowNotifyDeclineClickListener(this));
        mLogo.setOnClickListener(new ShowNotifyUserClickListener(this));
    }

    private void bindUserInfo() {
        // The binder is created lazily and reused. releaseBinder nulls it, so the next showMessage
        // creates a fresh one.
        if (mBinder == null) {
            mBinder = new KvoBinder(this);
        }
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(mUid));
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void setName(KvoEvent event) {
        // Shows "?" when no nickname is present.
        mName.setText(event.getValue(String.class, "?"));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, thread = 1)
    public void setLogo(KvoEvent event) {
        // A missing logo URL gives an empty string.
        mLogo.setImageURI(event.getValue(String.class, ""));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        releaseBinder();
    }

    private void releaseBinder() {
        if (mBinder != null) {
            mBinder.clearAll();
            mBinder = null;
        }
    }

    // static accessors used by the listener classes of this class
    public static void invokeShowMessage(ShowNotifyDialog v, String a0, MessageDef.MessageEvent a1) {
        v.showMessage(a0, a1);
    }
}
