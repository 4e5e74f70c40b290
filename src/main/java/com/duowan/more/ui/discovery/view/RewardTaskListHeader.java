/*
 * Static header for the reward task list; each constructor only inflates
 * view_reward_task_list_header into this LinearLayout, with no data or listeners.
 */
package com.duowan.more.ui.discovery.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.duowan.more.R;

@SuppressLint("NewApi")
public class RewardTaskListHeader extends LinearLayout {
    
    public RewardTaskListHeader(Context context) {
        super(context);
        initView();
    }

    public RewardTaskListHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public RewardTaskListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflated with this as root, so the layout's views become children of the header.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reward_task_list_header, this);
    }

}
