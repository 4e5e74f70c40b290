/*
 * Panel that inflates the red packet hall's rule layout and turns its activity rule text into a
 * clickable control. The text is drawn underlined, and a RedPacketMiddleOpenRules built with this
 * view receives its clicks.
 */
package com.duowan.more.ui.redpacket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.RedPacketMiddleOpenRules;

/**
 * 红包大厅的活动规则View
 */
public class RedPacketMiddleView extends RelativeLayout {
    private TextView mActivityRule;

    public RedPacketMiddleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public RedPacketMiddleView(Context context) {
        super(context);
        initViews();
    }

    public RedPacketMiddleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_redpacket_middle, this);
        mActivityRule = (TextView) findViewById(R.id.vrm_active_rule);
        // Sets the underline flag on the TextView's Paint directly, so the text needs no underline
        // span.
        mActivityRule.getPaint().setUnderlineText(true);
        mActivityRule.setOnClickListener(new RedPacketMiddleOpenRules(this));
    }
}
