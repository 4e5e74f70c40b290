/*
 * Shows one coin package as its coin amount, its price and an optional discount badge, and reports
 * a tap to the OnBuyListener passed to update. The badge shows the discount text if one is given;
 * otherwise it shows a percentage derived from the numeric discount, or it is hidden.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import protocol.ShopCoin;

import unnamed.StringUtils;

public class UserCoinItemView extends RelativeLayout implements View.OnClickListener {
    public UserCoinItemView(Context context) {
        super(context);
        initViews();
    }

    public UserCoinItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UserCoinItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public interface OnBuyListener {
        public void onBuy(ShopCoin coin);
    }
    
    private ShopCoin mInfo;
    /**
     * Set in update. onClick calls it without a null check, so update must run before the row can
     * be tapped.
     */
    private OnBuyListener mListener;
    private TextView mCoin;
    private TextView mPrice;
    private TextView mDiscount;

    private void initViews() {
        // In the layout editor nothing is inflated, and the child views stay null.
        if (isInEditMode()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_coin_item, this);

        mCoin = (TextView) findViewById(R.id.vuci_coin);
        mPrice = (TextView) findViewById(R.id.vuci_price);
        mDiscount = (TextView) findViewById(R.id.vuci_discount);

        setOnClickListener(this);
    }

    public void update(ShopCoin info, OnBuyListener listener) {
        mInfo = info;
        mListener = listener;

        mCoin.setText("" + info.coins);
        // The price is shown after a fixed currency sign and two spaces.
        mPrice.setText("¥  " + info.price);

        showDiscount(info);
    }

    private void showDiscount(ShopCoin info) {
        // 先处理折扣文本 与 显示折扣中的关系
        String discountStr = "";
        // A non-empty discountText takes precedence over the numeric discount.
        if(!StringUtils.isEmpty(info.discountText)) {
            discountStr = info.discountText;
            mDiscount.setText(discountStr);
            mDiscount.setVisibility(View.VISIBLE);
            return;
        }else if( info.discount == 1 || info.discount == 0 ){
            mDiscount.setVisibility(View.GONE);
            return;
        }
        
        float discount = info.discount * 100;
        // The fraction becomes a whole percentage: 0.85 gives 85, and 0.05 gives 5.
        int dis = Math.round(discount);

        // For single-digit values, the string "0" is prepended to the whole formatted text, not
        // inserted next to the number.
        if (dis < 10) {
            discountStr = "0" + String.format(getContext().getString(R.string.user_discount), dis);
        } else {
            discountStr = String.format(getContext().getString(R.string.user_discount), dis);
        }
        mDiscount.setText(discountStr);
        mDiscount.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onClick(View v) {
        mListener.onBuy(mInfo);
    }
}
