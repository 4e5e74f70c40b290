/*
 * One gift cell that shows a gift's logo, price and name and reports selection to a listener.
 * updateItemView stores the gift and listener and binds the gift record through a KvoBinder. The
 * annotated setName, setMoney and setLogo handlers copy the name, coin price and logo URL into the
 * views. A click, or a direct setSelect call, passes the stored gift and this cell to the
 * listener, while showSelected only toggles the selection marker; detaching clears the bindings.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class ShowGiftPageViewItem  extends RelativeLayout implements View.OnClickListener{
    private AsyncImageView mLogo;
    private TextView mPrice;
    private TextView mName;
    private View mSelectTab;
    private KvoBinder mBinder = new KvoBinder(this);
    private GiftSelectListener mListener;
    private JGiftInfo mInfo;

    /**
     * Receives the gift record and the cell that was picked.
     */
    public interface GiftSelectListener {
        public void onGiftSelected(JGiftInfo info,ShowGiftPageViewItem view);
    }
    public ShowGiftPageViewItem(Context context) {
        super(context);
        initView();
    }

    public ShowGiftPageViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShowGiftPageViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        if (!isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_show_gift_page_item, this);

            mLogo = (AsyncImageView) findViewById(R.id.vsgpi_logo);
            mPrice = (TextView) findViewById(R.id.vsgpi_price);
            mName = (TextView) findViewById(R.id.vsgpi_name);
            mSelectTab = findViewById(R.id.vsgpi_selected);
            setOnClickListener(this);
        }
    }

    /**
     * GiftPageView calls this for every visible cell on each refresh.
     */
    public void updateItemView(JGiftInfo info,GiftSelectListener listener) {
        mInfo = info;
        mListener = listener;
        bindData();
    }

    /**
     * The marker is hidden with GONE, so it takes no layout space when off.
     */
    public void showSelected(boolean show) {
        if (show) {
            mSelectTab.setVisibility(View.VISIBLE);
        } else {
            mSelectTab.setVisibility(View.GONE);
        }
    }

    private void bindData() {
        mBinder.bind(JGiftInfo.class.getName(), mInfo);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindData();
    }

    private void unbindData() {
        mBinder.clearAll();
    }

    /**
     * Nothing happens before updateItemView has supplied a listener, and this cell's own marker is
     * never changed here.
     */
    public void setSelect() {
        if (mListener != null) {
            mListener.onGiftSelected(mInfo,this);
        }
    }


    @Override
    public void onClick(View v) {
        setSelect();
    }

    @KvoAnnotation(value = "name", targetClass = JGiftInfo.class, thread = 1)
    public void setName(KvoEvent e) {
        mName.setText((String)e.getValue(String.class));
    }

    @KvoAnnotation(value = "coins", targetClass = JGiftInfo.class, thread = 1)
    public void setMoney(KvoEvent e) {
        // The coin value is shown as a plain integer, for example 100 becomes "100".
        mPrice.setText(e.getValue(Integer.class).toString());
    }

    @KvoAnnotation(value = "logourl", targetClass = JGiftInfo.class, thread = 1)
    public void setLogo(KvoEvent e) {
        mLogo.setImageURI((String)e.getValue(String.class));
    }
}
