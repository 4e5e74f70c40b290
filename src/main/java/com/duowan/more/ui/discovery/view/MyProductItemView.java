/*
 * Row view for one product the user owns: inflation looks up the logo, name, cost and time views
 * once, and update fills them from a UserProduct.
 */
package com.duowan.more.ui.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.UserProduct;

import unnamed.TimeFormatter;

public class MyProductItemView extends RelativeLayout {

    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mCost;
    private TextView mTime;

    public MyProductItemView(Context context) {
        super(context);
        initView();
    }

    public MyProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyProductItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_product_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vmpi_logo);
        mName = (TextView) findViewById(R.id.vmpi_name);
        mCost = (TextView) findViewById(R.id.vmpi_cost);
        mTime = (TextView) findViewById(R.id.vmpi_time);
    }

    /**
     * Reads product and createTime from up, so both must be non-null. The price goes through the
     * discovery_product_cost format string, and createTime is unboxed and rendered by
     * TimeFormatter.
     */
    public void update(UserProduct up) {
        mLogo.setImageURI(up.product.image);
        mName.setText(up.product.name);
        String myCost = String.format(getContext().getString(R.string.discovery_product_cost), up.product.price);
        mCost.setText(myCost);
        String time = TimeFormatter.format(getContext(), up.createTime.longValue());
        mTime.setText(time);
    }
}
