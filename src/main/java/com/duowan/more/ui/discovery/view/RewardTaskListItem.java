/*
 * One row of the reward task list, showing a task's name, coin reward and progress bar for a
 * UserTaskInfo. update swaps the shown task, moving the Kvo bindings on fetched and progress from
 * the old state to the new one. Those bindings drive updateProgressView and, for type 16, the
 * check-in label. Taps on the content view and on the row go to listener objects built with this
 * item, which reach its state, listener and getCoin through the static accessors. Detaching drops
 * the bindings.
 */
package com.duowan.more.ui.discovery.view;

import unnamed.DensityUtil;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;

import unnamed.AppContext;
import unnamed.ModuleScopes;
import unnamed.RewardTaskClickListener;
import unnamed.RewardTaskCoinCallback;
import unnamed.RewardTaskGotoClickListener;
import unnamed.UserService;
import unnamed.UserTaskInfo;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class RewardTaskListItem extends RelativeLayout {

    /**
     * Callback handed in through update and exposed to outside code by getListener.
     */
    public interface RewardListener {
        public void onReward(int value);
    }

    /**
     * Full bar width, 87dp converted to pixels once when the class loads, using the application
     * context.
     */
    private static final int PROGRESS_MAX_WIDTH = DensityUtil.dip2px(AppContext.context, 87.0F);

    private View mTitleLayout;
    private TextView mTitle;
    private TextView mName;
    private TextView mContent;
    private ImageView mValueMask;
    private ImageView mProgress;

    private UserTaskInfo mState;
    private RewardListener mListener;

    public RewardTaskListItem(Context context) {
        super(context);
        initView();
    }

    public RewardTaskListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public RewardTaskListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reward_task_list_item, this);
        mTitleLayout = findViewById(R.id.vrtli_title_layout);
        mTitle = (TextView) findViewById(R.id.vrtli_title_text);
        mProgress = (ImageView) findViewById(R.id.vrtli_progress);
        mName = (TextView) findViewById(R.id.vrtli_name);
        mContent = (TextView) findViewById(R.id.vrtli_content);
        mValueMask = (ImageView) findViewById(R.id.vrtli_value_mask);
        mContent.setOnClickListener(new RewardTaskClickListener(this));
        setOnClickListener(new RewardTaskGotoClickListener(this));
    }

    /**
     * Asks UserService for the reward of the current task type, with the result going to a
     * RewardTaskCoinCallback made with this item; mState must already be set by update.
     */
    private void getCoin() {
        ModuleScopes.userScope.get(UserService.class).fetchTaskReward(mState.type, new RewardTaskCoinCallback(this));
    }

    /**
     * Suits recycled rows: bindings on the previous state are removed before mState is replaced,
     * so its later changes no longer repaint this row. isFirstLine shows the section title, using
     * the newbie title for taskCat 1 and the daily title for any other value.
     */
    public void update(UserTaskInfo state, boolean isFirstLine, RewardListener listener) {
        unbindState();
        mListener = listener;
        mState = state;
        if (isFirstLine) {
            mTitleLayout.setVisibility(View.VISIBLE);
            mTitle.setText(state.taskCat == 1 ? R.string.newbie_task : R.string.daily_task);
        } else {
            mTitleLayout.setVisibility(View.GONE);
        }
        // type 16: daily check-in task, its name is built in showCheckinTips
        if (state.type != 16) {
            mName.setText(state.text);
        }
        bindState();
    }

    /**
     * Builds the name from the task text, two spaces and the check-in tip, whose second value is
     * coins plus 100 capped at 800. For example, coins 300 gives 400 and coins 750 gives 800. The
     * first two characters get 14dip dark text, and everything from index 3 on gets 12dip light
     * text.
     */
    private void showCheckinTips(UserTaskInfo state) {
        SpannableString str = new SpannableString(state.text + "  " + String.format(getResources().getString(R.string.reward_task_checkin_tips_format), state.progress, Math.min(state.coins + 100, 800)));
        str.setSpan(new AbsoluteSizeSpan(14, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(12, true), 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(0xFF343333), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(0xFFD8D7D7), 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mName.setText(str);
    }

    private void bindState() {
        Kvo.bind(mState, "fetched", this, "setFetched");
        Kvo.bind(mState, "progress", this, "setProgress");
    }

    private void unbindState() {
        if (mState != null) {
            Kvo.unbind(mState, "fetched", this, "setFetched");
            Kvo.unbind(mState, "progress", this, "setProgress");
        }
    }

    /**
     * Redraws the bar on every progress change; the type 16 check-in label is built only here,
     * never in update.
     */
    @KvoAnnotation(name = "progress", targetClass = UserTaskInfo.class, thread = 1)
    public void setProgress(KvoEvent e) {
        updateProgressView();
        UserTaskInfo us = (UserTaskInfo) e.source;
        if (us.type == 16) {
            showCheckinTips(us);
        }
    }

    @KvoAnnotation(name = "fetched", targetClass = UserTaskInfo.class, thread = 1)
    public void setFetched(KvoEvent e) {
        updateProgressView();
    }

    /**
     * Sets one of four looks. A fetched task gets the already-got text and a zero-width bar.
     * Otherwise the coin count is shown: progress 0 with count 0 gives a full bar; progress 0 with
     * a non-zero count gives grey text and an empty bar; any other progress scales the bar by
     * progress/count.
     */
    private void updateProgressView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mProgress.getLayoutParams();
        if (mState.fetched) {
            mContent.setText(R.string.have_get_coins);
            mContent.setTextColor(0xFFFFFFFF);
            mValueMask.setImageResource(R.drawable.icon_reward_value_has_get);
            params.width = 0;
        } else {
            mContent.setText(String.format(getContext().getString(R.string.get_coin_count_format), mState.coins));
            if (mState.progress == 0 && mState.count == 0) {
                mContent.setTextColor(0xFFFB7BAE);
                mValueMask.setImageResource(R.drawable.icon_reward_value_selected);
                params.width = PROGRESS_MAX_WIDTH;
                mProgress.setImageResource(R.drawable.icon_reward_progress_full);
            } else if (mState.progress == 0){
                mContent.setTextColor(0xFF878385);
                mValueMask.setImageResource(R.drawable.background_video_record_cancel);
                mProgress.setImageResource(R.drawable.icon_reward_progress);
                params.width = 0;
            } else {
                mContent.setTextColor(0xFFFB7BAE);
                mValueMask.setImageResource(R.drawable.icon_reward_value_selected);
                // Float division, so count 0 yields infinity, which is capped to a full bar;
                // progress 3 of count 5 gives 0.6, a bar 60% of PROGRESS_MAX_WIDTH.
                float progressRate = Math.min((float)mState.progress / mState.count, 1.0f);
                params.width = (int) (PROGRESS_MAX_WIDTH * progressRate);
                if (progressRate == 1.0f) {
                    mProgress.setImageResource(R.drawable.icon_reward_progress_full);
                } else {
                    mProgress.setImageResource(R.drawable.icon_reward_progress);
                }
            }
        }
        // The params object was changed in place; setting it again makes the bar lay out at its
        // new width.
        mProgress.setLayoutParams(params);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindState();
    }

    public static UserTaskInfo getState(RewardTaskListItem item) {
        return item.mState;
    }

    public static RewardListener getListener(RewardTaskListItem item) {
        return item.mListener;
    }

    public static void triggerGetCoin(RewardTaskListItem item) {
        item.getCoin();
    }
}
