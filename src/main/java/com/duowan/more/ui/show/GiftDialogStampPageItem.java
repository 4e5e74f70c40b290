/*
 * One cell of the stamp grid. It starts hidden and shows a gift's logo, remaining time, price and
 * a selection mark. update stores the gift, then posts either a load task for it or, when the gift
 * is null, a reset task to the working thread. The text and image setters are KVO callbacks keyed
 * by JGiftInfo field names, so they change the views only through what mBinder is bound to.
 * Listeners and tasks reach the binder, gift and selection mark through the static accessors.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.StampItemClickListener;
import unnamed.StampItemPostTask;
import unnamed.StampItemRefreshTask;
import unnamed.KvoEvent;

public class GiftDialogStampPageItem extends RelativeLayout {

    private AsyncImageView mLogo;
    private TextView mLastTime;
    private TextView mPrice;
    private JGiftInfo mInfo;
    private KvoBinder mBinder;
    private ImageView mSelected;

    public GiftDialogStampPageItem(Context context) {
        super(context);
        init();
    }

    public GiftDialogStampPageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftDialogStampPageItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_gift_dialog_stamp_page_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vgdspi_logo);
        mLastTime = (TextView) findViewById(R.id.vgdspi_lasttime);
        mPrice = (TextView) findViewById(R.id.vgdspi_price);
        mSelected = (ImageView) findViewById(R.id.vgdspi_selected);
        // INVISIBLE rather than GONE keeps the cell measured and laid out while it shows nothing.
        setVisibility(INVISIBLE);
        setOnClickListener(new StampItemClickListener(this));
    }

    public void update(boolean selected, JGiftInfo info) {
        mInfo = info;
        // mInfo is assigned before the branch, so getInfo already reports null for an empty cell
        // before the reset task runs.
        if (mInfo == null) {
            setVisibility(INVISIBLE);
            reset();
        } else {
            setVisibility(VISIBLE);
            mSelected.setVisibility(selected ? VISIBLE : GONE);
            loadInfo(info);
        }
    }

    private void loadInfo(JGiftInfo info) {
        DThread.post(DThread.RunnableThread.WorkingThread, new StampItemPostTask(this, info));
    }

    private void reset() {
        DThread.post(DThread.RunnableThread.WorkingThread, new StampItemRefreshTask(this));
    }

    @KvoAnnotation(name="lastSeconds", targetClass=JGiftInfo.class, thread=1)
    public void setLastSeconds(KvoEvent event) {
        // The value is divided by 3600 using integer division. 7199 seconds shows as 1, and
        // anything under 3600, including a missing value that defaults to 0, shows as 0.
        mLastTime.setText(String.format(getResources().getString(R.string.stamp_last_time_format), event.getValue(Long.class, 0l)/60/60));
    }

    @KvoAnnotation(name="logourl", targetClass=JGiftInfo.class, thread=1)
    public void setLogo(KvoEvent event) {
        // A missing logo URL falls back to an empty string rather than null.
        mLogo.setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(name="coins", targetClass=JGiftInfo.class, thread=1)
    public void setCoins(KvoEvent event) {
        // A missing price falls back to 0 and is shown as the text "0".
        mPrice.setText(event.getValue(Integer.class, 0).toString() );
    }

    public JGiftInfo getInfo() {
        return mInfo;
    }

    public ImageView getSelected() {
        return mSelected;
    }

    public KvoBinder getBinder() {
        return mBinder;
    }

    public void release() {
        // Only posts the reset task; the binder, gift and view fields are left in place.
        reset();
    }

    // static accessors used by the listener classes of this class
    public static KvoBinder getBinder(GiftDialogStampPageItem v) {
        return v.mBinder;
    }

    public static JGiftInfo getInfo(GiftDialogStampPageItem v) {
        return v.mInfo;
    }

    public static ImageView getSelected(GiftDialogStampPageItem v) {
        return v.mSelected;
    }
}
