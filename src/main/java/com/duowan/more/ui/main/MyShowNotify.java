/*
 * Shows a full-width, top-anchored, non-focusable dialog that briefly announces new group messages
 * from other users, one instance per activity. attach creates and stores an instance under the
 * activity's hashCode; detach removes it, releases it and dismisses it. Each "E_MyShowMsgNotify"
 * event is filtered, binds to the sender's user record so onName fills in the nickname, sets a
 * text for the content type, shows the dialog and schedules mHideTask 3 seconds later. isShowing
 * drops new notices until reset through setShowing, and after releaseNotify isRelease prevents any
 * further show().
 */
package com.duowan.more.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.login.LoginModuleData;

import java.util.HashMap;

import protocol.GroupMsg;
import protocol.GroupMsgType;

import unnamed.AccountApi;
import unnamed.DataModules;
import unnamed.EventBus;
import unnamed.MyShowNotifyClickListener;
import unnamed.MyShowNotifyHideRunnable;
import unnamed.Tracer;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class MyShowNotify extends Dialog {
    private TextView mContent;
    private JUserInfo mUser;
    private TextView mName;
    /**
     * Set by releaseNotify; once true, events still update the text but show() is never called.
     */
    private boolean isRelease = false;
    /**
     * Static registry keyed by activity hashCode; a second attach for the same activity overwrites
     * the earlier entry.
     */
    private static final HashMap<Integer, MyShowNotify> map = new HashMap<Integer, MyShowNotify>();
    /**
     * True from show() until reset through setShowing; while true, incoming notices are dropped
     * rather than queued.
     */
    private boolean isShowing = false;

    // Lets the hide task outside this package reset the showing state.
    public static boolean setShowing(MyShowNotify notify, boolean isShowing) {
        notify.isShowing = isShowing;
        return isShowing;
    }

    public static void attach(Activity activity) {
        map.put(activity.hashCode(), new MyShowNotify(activity));
    }

    public static void detach(Activity activity) {
        MyShowNotify pop = map.remove(activity.hashCode());
        if (pop != null) {
            // Releasing before dismissing cancels the pending hide and drops the bindings.
            pop.releaseNotify();
            pop.dismiss();
        }
    }

    public MyShowNotify(Context context) {
        super(context, R.style.GTopDialog);
        // The context must be an Activity because of this cast.
        setOwnerActivity((Activity) context);
        init();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.TOP);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Not focusable and with no dimming, so input outside the dialog reaches the activity
        // beneath and that activity stays fully visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void init() {
        ViewGroup content = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_my_show_notify, null);
        mContent = (TextView) content.findViewById(R.id.vmsn_content);
        mName = (TextView) content.findViewById(R.id.vmsn_name);
        setContentView(content);
        content.setOnClickListener(new MyShowNotifyClickListener(this));

        bindData();
    }

    public void bindData() {
        Tracer.acquire(this);
    }

    public void unbindData() {
        Tracer.release(this);
        // mUser stays null until the first accepted notice, so the Kvo unbind is skipped before
        // then.
        if (mUser != null) {
            Kvo.unbind(mUser, this);
        }
    }

    /**
     * One Runnable is reused so removeCallbacks can cancel a pending hide before a new one is
     * scheduled.
     */
    Runnable mHideTask = new MyShowNotifyHideRunnable(this);

    @FwEventAnnotation(event = "E_MyShowMsgNotify", thread = 1)
    public void onShowNotify(EventBus.Event2 e) {
        if (isShowing) {
            return;
        }

        GroupMsg msg = e.getFirstArg(GroupMsg.class);
        long uid = msg.groupmember.user.uid;
        // Skips the fixed uid 10000 and messages sent by the current user.
        if (uid == 10000 || uid == AccountApi.getCurrentUid()) {
            return;
        }
        LoginModuleData data = (LoginModuleData) DataModules.loginData.get();
        // Drops messages stamped earlier than the login module's currentTime.
        if (msg.timestamp < data.currentTime) {
            return;
        }

        // Unbinding the previous sender first means only the newest sender's nickname changes
        // reach onName.
        if (mUser != null) {
            Kvo.unbind(mUser, this);
        }
        mUser = JUserInfo.info(uid);
        Kvo.bind(mUser, this);

        // Only normal messages produce a notice; for other types the sender is still rebound but
        // nothing is shown.
        if (msg.msgtype == GroupMsgType.GroupMsgNormal) {
            String content = null;
            switch (msg.contentType) {
            case MessageContentTypeTxt:
                content = getContext().getString(R.string.text_notify);
                break;
            case MessageContentTypeImg:
                content = getContext().getString(R.string.image_notify);
                break;
            case MessageContentTypeVoice:
                content = getContext().getString(R.string.voice_notify);
                break;
            case MessageContentTypeVideo:
                content = getContext().getString(R.string.video_notify);
                break;
            default:
                // An unknown content type returns before the dialog is touched.
                return;
            }
            // Cancelling the pending hide restarts the 3-second countdown for each new notice.
            DThread.removeCallbacks(DThread.RunnableThread.MainThread, mHideTask);
            mContent.setText(content);
            if (!isRelease) {
                isShowing = true;
                show();
            }
            DThread.postDelayed(DThread.RunnableThread.MainThread, mHideTask, 3000);
        }

    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void onName(KvoEvent kn) {
        // Falls back to the localized "someone" string when the nickname value is missing.
        mName.setText((CharSequence)kn.getValue(String.class, getContext().getString(R.string.someone)));
    }

    private void releaseNotify() {
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, mHideTask);
        unbindData();
        isRelease = true;
    }
}
