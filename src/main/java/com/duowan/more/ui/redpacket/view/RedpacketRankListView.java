package com.duowan.more.ui.redpacket.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.DThread.RunnableThread;

import java.util.List;

import unnamed.EndlessItemAdapter;
import unnamed.Kvo;
import unnamed.RedPacketRecordItem;
import unnamed.RedPacketState;
import unnamed.RedpacketRankAdapter;
import unnamed.RedpacketRankLoadTask;
import unnamed.RedpacketRankUnregisterTask;
import unnamed.KvoEvent;

/**
 * ListView of sent or received red packet records, chosen by mSponsor. Loading starts only from
 * setSponsor, not from the constructors.
 */
public class RedpacketRankListView extends ListView {
    private boolean mSponsor; // 如果是true,则代表显示的发送列表
    private EndlessItemAdapter<RedPacketRecordItem> mAdapter;

    public RedpacketRankListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public RedpacketRankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RedpacketRankListView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // No dividers, a transparent selector and no cache colour hint, so each row's own
        // background shows.
        setVerticalFadingEdgeEnabled(false);
        setDividerHeight(0);
        setDivider(null);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setCacheColorHint(Color.TRANSPARENT);
        
        setFastScrollEnabled(false);
        mAdapter = new RedpacketRankAdapter(this, getContext(), RedPacketRankListItem.class);
        setAdapter(mAdapter);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置ListView的高度为展开状态
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setSponsor(boolean sponsor) {
        // Must be set before the load is posted, since loadData() runs right after.
        mSponsor = sponsor;
        loadData();
    }

    private void loadData() {
        DThread.post(RunnableThread.WorkingThread, new RedpacketRankLoadTask(this));
    }
    
    private void cancelLoading() {
        DThread.post(RunnableThread.WorkingThread, new RedpacketRankUnregisterTask(this));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "sendList", func = 1, target = RedPacketState.class)
    public void setSendList(KvoEvent e) {
        if (mAdapter != null) {
            List<RedPacketRecordItem> result = (List<RedPacketRecordItem>) e.value;
            mAdapter.setDatas(result);
        }
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "receiveList", func = 1, target = RedPacketState.class)
    public void setRecvList(KvoEvent e) {
        if (mAdapter != null) {
            List<RedPacketRecordItem> result = (List<RedPacketRecordItem>) e.value;
            mAdapter.setDatas(result);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelLoading();
        // The adapter is detached from the list before it is released.
        setAdapter(null);
        if (mAdapter != null) {
            mAdapter.release2();
        }

    }

    // Accessor for the adapter and task classes.
    public static boolean isSponsor(RedpacketRankListView view) {
        return view.mSponsor;
    }
}
