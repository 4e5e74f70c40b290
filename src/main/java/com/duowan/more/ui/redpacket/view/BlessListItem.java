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
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.AppContext;
import unnamed.BlessItemLoad;
import unnamed.BlessItemRefresh;
import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.RedPacketBlessInfoItem;
import unnamed.ScreenUtil;
import unnamed.KvoEvent;

/**
 * One slot in the eight-column bless row: an icon with a count.
 */
public class BlessListItem extends LinearLayout {

    /**
     * On a 1080px screen at density 3, (1080-363)/8 = 89, so the logo is capped at 85px after the
     * margin.
     */
    private static final int LogoSize = (ScreenUtil.screenWidth - DensityUtil.dip2px(AppContext.context, 121.0f)) / 8;

    private KvoBinder mBinder;
    private RedPacketBlessInfoItem mInfo;
    private TextView mNum;
    private AsyncImageView mLogo;

    public BlessListItem(Context context) {
        super(context);
        initView();
    }

    public BlessListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @SuppressLint("NewApi")
    public BlessListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_redpacket_bless_item, this);
        mNum = (TextView) findViewById(R.id.vrbi_num);
        mLogo = (AsyncImageView) findViewById(R.id.vrbi_portrait);
        mLogo.setMaxWidth(LogoSize - 4);
        mLogo.setMaxHeight(LogoSize - 4);
        invalidate();
        mBinder = new KvoBinder(this);
    }

    /**
     * A null info hides the slot and posts the refresh task. Otherwise the slot is shown and the
     * load task is posted. Both tasks run on the working thread.
     */
    public void update(RedPacketBlessInfoItem info) {
        mInfo = info;
        if (mInfo == null) {
            setVisibility(GONE);
            unbindLoadLogo();
        } else {
            setVisibility(VISIBLE);
            bindLoadLogo();
        }
    }

    private void bindLoadLogo() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlessItemLoad(this));
    }

    private void unbindLoadLogo() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlessItemRefresh(this));
    }

    @KvoAnnotation(name = "num", targetClass = RedPacketBlessInfoItem.class, flag = 1)
    public void setNum(KvoEvent e) {
        // Counts above 99 are clipped for display, so 150 shows as "99+". A missing count shows 0.
        int num = e.getValue(Integer.class, 0);
        mNum.setText(num > 99 ? "99+" : ""+num);
    }

    @KvoAnnotation(name = "icon", targetClass = RedPacketBlessInfoItem.class, flag = 1)
    public void setLogo(KvoEvent e) {
        String icon = e.getValue(String.class, "");
        mLogo.setImageURI(icon);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Posts the refresh task when leaving the window.
        super.onDetachedFromWindow();
        unbindLoadLogo();
    }

    // Accessors for the task classes.
    public static RedPacketBlessInfoItem getInfo(BlessListItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(BlessListItem item) {
        return item.mBinder;
    }
}
