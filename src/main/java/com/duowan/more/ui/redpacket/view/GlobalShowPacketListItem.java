package com.duowan.more.ui.redpacket.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.DThread.RunnableThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.GlobalPacketItemClick;
import unnamed.GlobalPacketItemLoad;
import unnamed.GlobalPacketItemRefresh;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ShowRedPacketInfoItem;
import unnamed.KvoEvent;

/**
 * List row for one show red packet. The coin count is set directly; nickname and portrait arrive
 * later through the KVO callbacks below.
 */
public class GlobalShowPacketListItem extends LinearLayout {
    private ShowRedPacketInfoItem mInfo;
    private KvoBinder mBinder;
    private AsyncImageView mLogo;
    private TextView mCoin;
    private TextView mName;

    public GlobalShowPacketListItem(Context context) {
        super(context);
        initViews();
    }

    public GlobalShowPacketListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @SuppressLint("NewApi")
    public GlobalShowPacketListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_global_show_packet_item, this);

        mLogo = (AsyncImageView) findViewById(R.id.vgspi_portrait);
        mName = (TextView) findViewById(R.id.vgspi_name);
        mCoin = (TextView) findViewById(R.id.vgspi_show);

        setOnClickListener(new GlobalPacketItemClick(this));
    }

    /**
     * Only the coin text is filled here. Name and portrait stay as they were until the posted load
     * triggers setNick and setPortrait.
     */
    public void update(ShowRedPacketInfoItem item) {
        mInfo = item;

        mCoin.setText(String.format(getResources().getString(R.string.show_is_sending_redpacket_format), item.coins));

        loadUserInfo();
    }

    private void loadUserInfo() {
        // The load runs on the working thread, not inline. Each update() queues another load.
        DThread.post(RunnableThread.WorkingThread, new GlobalPacketItemLoad(this));
    }

    private void cancelLoading() {
        DThread.post(RunnableThread.WorkingThread, new GlobalPacketItemRefresh(this));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "nickname", func = 1, target = JUserInfo.class)
    public void setNick(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @SuppressWarnings("unused")
    @KvoAnnotation(value = "logourl", func = 1, target = JUserInfo.class)
    public void setPortrait(KvoEvent e) {
        mLogo.setImageURI(e.getValue(String.class, ""));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelLoading();
    }

    // Accessors for the listener and task classes.
    public static ShowRedPacketInfoItem getInfo(GlobalShowPacketListItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(GlobalShowPacketListItem item) {
        return item.mBinder;
    }
}
