/*
 * Shows a modal popup for a completed user task with its name and coin reward. The static
 * show(LocalMessage) picks the task out of a message and schedules the popup on the main thread:
 * types 1 and 112 after 500 ms through DThread, other types through MainHandler. Its two buttons
 * are handled by listener classes that reach this dialog through the static accessors.
 * startRewardAnimation fades out a reward label showing the coin count.
 */
package com.duowan.more.ui.discovery.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.dialog.GDialog;

import unnamed.MainHandler;
import unnamed.TaskPopupAnimationListener;
import unnamed.TaskPopupCoinClickListener;
import unnamed.TaskPopupMoreClickListener;
import unnamed.TaskPopupOpenRunnable;
import unnamed.UserTaskPopupRunnable;

/**
 * 任务达成弹窗
 */
public class TaskPopupDialog extends GDialog {

    private TextView mTitle;
    private TextView mMoney;
    private ViewGroup mMainView;
    private RelativeLayout mAnimLayout;

    private MessageDef.UserTask mTask = null;

    public static MessageDef.UserTask getTask(TaskPopupDialog dialog) {
        return dialog.mTask;
    }

    public static ViewGroup getMainView(TaskPopupDialog dialog) {
        return dialog.mMainView;
    }

    public static void startRewardAnimation(TaskPopupDialog dialog) {
        dialog.playRewardAnimation();
    }

    public TaskPopupDialog(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity)context);
        initView();
    }

    private void initView() {
        //点击区域外不影响
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ViewGroup v = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_task_popup_dialog, null);
        mMainView = (ViewGroup) v.findViewById(R.id.vtpd_main);
        mTitle = (TextView) mMainView.findViewById(R.id.vtpd_task_name);
        mMoney = (TextView) mMainView.findViewById(R.id.vtpd_money);
        mAnimLayout = (RelativeLayout) v.findViewById(R.id.art_anim);
        setContentView(v);

        findViewById(R.id.vtpd_more).setOnClickListener(new TaskPopupMoreClickListener(this));

        findViewById(R.id.vtpd_get).setOnClickListener(new TaskPopupCoinClickListener(this));
    }

    public void show(MessageDef.UserTask task) {
        mTask = task;
        mTitle.setText(mTask.name);
        // The coin count is stored as plain decimal text, and playRewardAnimation() parses it back
        // with Integer.parseInt, so this text must stay a bare integer.
        mMoney.setText(mTask.coins + "");
        super.show();
    }

    public static void show(MessageDef.LocalMessage message) {
        final MessageDef.UserTask userTask = message.userTask;
        // Messages without a userTask show nothing.
        if (null != userTask) {
            if (userTask.type == 1
                    || userTask.type == 112) {
                DThread.postDelayed(DThread.RunnableThread.MainThread, new UserTaskPopupRunnable(userTask), 500);
            } else {
                // All other task types are posted through MainHandler with no delay.
                MainHandler.getInstance().post(1, new TaskPopupOpenRunnable(userTask));
            }
        }

    }

    private void playRewardAnimation() {
        TextView animText = (TextView) mAnimLayout.findViewById(R.id.art_anim_text);
        animText.setText(String.format(getContext().getString(R.string.reward_coin), Integer.parseInt(mMoney.getText().toString())));

        // false keeps each child's own interpolator, so the alpha fade decelerates; the 2000 ms
        // duration set on the set applies to its children.
        AnimationSet set = new AnimationSet(false);
        set.setDuration(2000);

        AlphaAnimation alphaAni = new AlphaAnimation(1, 0);
        alphaAni.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(alphaAni);

        set.setAnimationListener(new TaskPopupAnimationListener(this));
        // The label is made visible before the fade from alpha 1 to 0 starts;
        // TaskPopupAnimationListener receives the animation's events.
        mAnimLayout.setVisibility(View.VISIBLE);
        mAnimLayout.startAnimation(set);
    }
}
