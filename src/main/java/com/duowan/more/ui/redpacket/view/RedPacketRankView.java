package com.duowan.more.ui.redpacket.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.RedPacketRankTabOne;
import unnamed.RedPacketRankTabTwo;

/**
 * Holds the sender and receiver rank lists, switched by two indicator tabs.
 */
public class RedPacketRankView extends LinearLayout {
    private RedpacketRankListView mSendList;
    private RedpacketRankListView mRecvList;
    private TextView mIndicator1;
    private TextView mIndicator2;

    @SuppressLint("NewApi")
    public RedPacketRankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public RedPacketRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RedPacketRankView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_redpacket_rank, this);

        mIndicator1 = (TextView) findViewById(R.id.vrr_indicator1);
        mIndicator2 = (TextView) findViewById(R.id.vrr_indicator2);
        mSendList = (RedpacketRankListView) findViewById(R.id.vrr_send_list);
        mRecvList = (RedpacketRankListView) findViewById(R.id.vrr_recv_list);

        // setSponsor also starts each list's load, so both lists load at inflation, not when a tab
        // is first touched.
        mSendList.setSponsor(true);
        mRecvList.setSponsor(false);

        // The first indicator starts selected; the touch listeners handle later switches.
        mIndicator1.setSelected(true);
        mIndicator1.setOnTouchListener(new RedPacketRankTabOne(this));
        mIndicator2.setOnTouchListener(new RedPacketRankTabTwo(this));
    }

    // Accessors for the tab listeners.
    public static TextView getIndicator1(RedPacketRankView view) {
        return view.mIndicator1;
    }

    public static TextView getIndicator2(RedPacketRankView view) {
        return view.mIndicator2;
    }

    public static RedpacketRankListView getSendList(RedPacketRankView view) {
        return view.mSendList;
    }

    public static RedpacketRankListView getRecvList(RedPacketRankView view) {
        return view.mRecvList;
    }
}
