package com.duowan.more.ui.redpacket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.DThread.RunnableThread;
import com.duowan.more.ui.base.view.GeneralListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.AppContext;
import unnamed.BaseItemAdapter;
import unnamed.DensityUtil;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.RedPacketState;
import unnamed.RedPacketTopAdapter;
import unnamed.RedPacketTopFlushTask;
import unnamed.RedPacketTopLoadMoreTask;
import unnamed.RedPacketTopRefreshTask;
import unnamed.RedPacketTopReloadTask;
import unnamed.RedPacketTopScrollTask;
import unnamed.ScreenUtil;
import unnamed.ShowRedPacketInfoItem;
import unnamed.ShowRedPacketList;
import unnamed.KvoEvent;

/**
 * Header with red packet totals above an auto-scrolling list of show red packets, fed by KVO on
 * RedPacketState and ShowRedPacketList.
 */
public class RedPacketTopView extends RelativeLayout {
    private BaseItemAdapter<ShowRedPacketInfoItem> mAdapter;
    private TextView mTotalNum;
    private TextView mSendNum;
    private TextView mSendSum;
    private TextView mRecvNum;
    private TextView mRecvSum;
    private GeneralListView mListView;
    private boolean mAutoScroll;
    /**
     * volatile because the flag is written here and read by tasks running on the working thread.
     */
    private volatile boolean mCanRefresh;

    private static final int LeftPadding;
    private static final int TopPadding;
    private static int BottomPadding;
    private View mContentLayout;

    private KvoBinder mBinder;
    static {
        // Runs once at class load and reads ScreenUtil.screenWidth and
        // AppContext.context, which must already be set. A width of 720 or less gets a
        // 27dp bottom padding, anything wider gets 40dp, and nothing is recomputed later.
        if (ScreenUtil.screenWidth <= 720) {
            BottomPadding = DensityUtil.dip2px(AppContext.context, 27.0f);
        } else {
            BottomPadding = DensityUtil.dip2px(AppContext.context, 40.0f);
        }
        LeftPadding = DensityUtil.dip2px(AppContext.context, 20.0f);
        TopPadding = DensityUtil.dip2px(AppContext.context, 4.0f);
    }

    public RedPacketTopView(Context context) {
        super(context);
        initViews();
    }

    public RedPacketTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RedPacketTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        mBinder = new KvoBinder(this);
        mAutoScroll = false;
        mCanRefresh = true;
        LayoutInflater.from(getContext()).inflate(R.layout.view_redpacket_top, this);

        mTotalNum = (TextView) findViewById(R.id.vrt_total_num);
        mSendNum = (TextView) findViewById(R.id.vrt_send_num);
        mSendSum = (TextView) findViewById(R.id.vrt_send_sum);
        mRecvNum = (TextView) findViewById(R.id.vrt_recv_num);
        mRecvSum = (TextView) findViewById(R.id.vrt_recv_sum);
        mListView = (GeneralListView) findViewById(R.id.vrt_list);
        mContentLayout = findViewById(R.id.vrt_content_layout);
        // LeftPadding is used on both sides so the content stays centred.
        mContentLayout.setPadding(LeftPadding, TopPadding, LeftPadding, BottomPadding);
        invalidate();

        // Pull-to-refresh is off; new data comes only from the posted tasks.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);

        mAdapter = new RedPacketTopAdapter(this, getContext(), GlobalShowPacketListItem.class);

        mListView.setAdapter(mAdapter);
        loadData();
    }

    /**
     * Kept as fields so removeCallbacks can match the exact instances that were posted; a new
     * instance would never be removed.
     */
    private Runnable mScrollRunnable = new RedPacketTopScrollTask(this);

    private Runnable mResetPositionRunnable = new RedPacketTopLoadMoreTask(this);

    /**
     * load data
     */
    private void loadData() {
        DThread.post(RunnableThread.WorkingThread, new RedPacketTopRefreshTask(this));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "sendNum", func = 1, target = RedPacketState.class)
    public void setSendNum(KvoEvent e){
        mSendNum.setText(String.format(getResources().getString(R.string.send_packet_num_format), e.getValue(Integer.class, 0)));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "recvNum", func = 1, target = RedPacketState.class)
    public void setRecvNum(KvoEvent e){
        mRecvNum.setText(String.format(getResources().getString(R.string.recv_packet_num_format), e.getValue(Integer.class, 0)));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "sendSum", func = 1, target = RedPacketState.class)
    public void setSendSum(KvoEvent e){
        mSendSum.setText(String.format(getResources().getString(R.string.total_packet_num_format), e.getValue(Long.class, 0L)));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "recvSum", func = 1, target = RedPacketState.class)
    public void setRecvSum(KvoEvent e){
        mRecvSum.setText(String.format(getResources().getString(R.string.total_packet_num_format), e.getValue(Long.class, 0L)));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "redPacketList", func = 1, target = ShowRedPacketList.class)
    public void setDatas(KvoEvent e) {
        // mAdapter is null after detach, so late list events are dropped.
        if (mAdapter != null) {
            // Pending scroll and reset runnables are removed before the data swap so they do not
            // act on old rows.
            mAutoScroll = false;
            DThread.removeCallbacks(RunnableThread.MainThread, mScrollRunnable);
            DThread.removeCallbacks(RunnableThread.MainThread, mResetPositionRunnable);
            // The first visible row is read before setDatas, so the list keeps its place; a
            // negative position is clamped to 0.
            int pos = Math.max(0, ((ListView)mListView.getRefreshableView()).getFirstVisiblePosition());
            List<ShowRedPacketInfoItem> result = (List<ShowRedPacketInfoItem>) e.value;
            mAdapter.setDatas(result);
            // result must be non-null. An empty list leaves auto-scroll stopped.
            if (result.size() > 0) {
                ((ListView)mListView.getRefreshableView()).setSelection(pos);
                mAutoScroll = true;
                scheduleScroll();
            }
        }
    }

    /*
     * reset listview position
     */
    private void resetPosition(){
        DThread.post(RunnableThread.MainThread, mResetPositionRunnable);
    }

    /*
     * schedule listview scrolling
     */
    private void scheduleScroll(){
        // The first scroll step fires 5000 ms after new data.
        DThread.postDelayed(RunnableThread.MainThread, mScrollRunnable, 5000);
    }

    /**
     * after 15s ,begin to refresh
     */
    private void pauseRefresh() {
        // Blocks refreshing at once; the reload task posted 15000 ms later runs on the working
        // thread.
        mCanRefresh = false;
        DThread.postDelayed(RunnableThread.WorkingThread, new RedPacketTopReloadTask(this), 15000);
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "totalNum", func = 1, target = ShowRedPacketList.class)
    public void setTotalNum(KvoEvent e){
        this.mTotalNum.setText("" + e.getValue(Integer.class, 0));
    }

    private void cancelPendingTasks () {
        DThread.post(RunnableThread.WorkingThread, new RedPacketTopFlushTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flags are cleared first so tasks still queued see them. The list drops the adapter
        // before it is released, and both fields are nulled so later KVO events skip them.
        mAutoScroll = false;
        mCanRefresh = false;
        cancelPendingTasks();
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
    }

    // Accessors for the task classes.
    public static KvoBinder getBinder(RedPacketTopView view) {
        return view.mBinder;
    }

    public static BaseItemAdapter<ShowRedPacketInfoItem> getAdapter(RedPacketTopView view) {
        return view.mAdapter;
    }

    public static GeneralListView getListView(RedPacketTopView view) {
        return view.mListView;
    }

    public static boolean isAutoScroll(RedPacketTopView view) {
        return view.mAutoScroll;
    }

    public static boolean isCanRefresh(RedPacketTopView view) {
        return view.mCanRefresh;
    }

    public static void setCanRefresh(RedPacketTopView view, boolean canRefresh) {
        view.mCanRefresh = canRefresh;
    }

    public static void invokeScheduleScroll(RedPacketTopView view) {
        view.scheduleScroll();
    }

    public static void invokeResetPosition(RedPacketTopView view) {
        view.resetPosition();
    }

    public static void invokePauseRefresh(RedPacketTopView view) {
        view.pauseRefresh();
    }
}
