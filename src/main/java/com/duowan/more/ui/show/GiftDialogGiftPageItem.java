/*
 * One cell of the gift grid showing a gift's logo, name and price, plus a selected marker. The
 * cell starts invisible, and update either hides it for a null gift or shows it and posts a load
 * task to the worker thread. The KVO-annotated setters receive changes of a JGiftInfo's name,
 * logourl and coins fields and write them into the views. Each cell owns a KvoBinder built with
 * this cell, which other classes reach through getBinder; clicks go to GiftPageItemClickListener.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.GiftPageItemClickListener;
import unnamed.GiftItemPostTask;
import unnamed.GiftItemRefreshTask;
import unnamed.KvoEvent;
import unnamed.KvoBinder;

public class GiftDialogGiftPageItem extends RelativeLayout {
    private JGiftInfo mInfo;
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mPrice;
    private ImageView mSelected;
    private KvoBinder mBinder;

    public GiftDialogGiftPageItem(Context context) {
        super(context);
        init();
    }

    public GiftDialogGiftPageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftDialogGiftPageItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_gift_dialog_gift_page_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vgdgpi_logo);
        mName = (TextView) findViewById(R.id.vgdgpi_name);
        mPrice = (TextView) findViewById(R.id.vgdgpi_price);
        mSelected = (ImageView) findViewById(R.id.vgdgpi_selected);
        // Empty slots in a partially filled page stay invisible but keep their space until update
        // supplies a gift.
        setVisibility(View.INVISIBLE);
        setOnClickListener(new GiftPageItemClickListener(this));
    }

    public void update(boolean activated, JGiftInfo item) {
        this.mInfo = item;
        // A null gift hides the cell and posts the reset task; mInfo is still overwritten with
        // null.
        if (item == null) {
            setVisibility(View.INVISIBLE);
            resetView();
        } else {
            setVisibility(View.VISIBLE);
            // GONE hides the selection marker for unselected gifts.
            mSelected.setVisibility(activated ? View.VISIBLE : View.GONE);
            loadGiftInfo(item);
        }
    }

    private void loadGiftInfo(final JGiftInfo info) {
        DThread.post(DThread.RunnableThread.WorkingThread, new GiftItemPostTask(this, info));
    }

    private void resetView() {
        DThread.post(DThread.RunnableThread.WorkingThread, new GiftItemRefreshTask(this));
    }

    @KvoAnnotation(name = "name", targetClass = JGiftInfo.class, thread = 1)
    public void setName(KvoEvent e) {
        // Falls back to an empty string when the event carries no String value.
        String name = e.<String> getValue(String.class, "");
        mName.setText(name);
    }

    @KvoAnnotation(name = "logourl", targetClass = JGiftInfo.class, thread = 1)
    public void setLogo(KvoEvent e) {
        String url = e.<String> getValue(String.class, "");
        mLogo.setImageURI(url);
    }

    @KvoAnnotation(name = "coins", targetClass = JGiftInfo.class, thread = 1)
    public void setCoins(KvoEvent e) {
        // Falls back to 0, so a missing price displays as "0".
        Integer coins = e.<Integer> getValue(Integer.class, 0);
        mPrice.setText(coins.toString());
    }

    /**
     * Posts the same reset task an empty update would.
     */
    public void release() {
        resetView();
    }

    // static accessors used by the listener classes of this class
    public static KvoBinder getBinder(GiftDialogGiftPageItem v) {
        return v.mBinder;
    }

    public static JGiftInfo getInfo(GiftDialogGiftPageItem v) {
        return v.mInfo;
    }

    public static ImageView getSelected(GiftDialogGiftPageItem v) {
        return v.mSelected;
    }
}
