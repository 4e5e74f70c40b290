/*
 * Inflates a gift-count option whose count and label come from XML attributes, and getNum exposes
 * the count. The count defaults to 1 when the attribute is absent or the view is built in code. A
 * click listener built around this item is attached only when attributes are given, so an item
 * made in code does not respond to clicks.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.AttrRes;
import unnamed.GiftNumClickListener;

public class GiftNumItem extends RelativeLayout {
    private int mNum = 1;
    public int getNum() {
        return mNum;
    }
    public GiftNumItem(Context context) {
        super(context);
        initView(null);
    }
    public GiftNumItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }
    public GiftNumItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }
    private void initView(AttributeSet attrs) {
        // In the layout editor preview nothing is inflated, which leaves an empty container.
        if (!isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_gift_num, this);
            final TextView num = (TextView) findViewById(R.id.vgn_num);
            TextView name = (TextView) findViewById(R.id.vgn_name);
            if (attrs != null) {
                TypedArray a = getContext().obtainStyledAttributes(attrs, AttrRes.styleable.GiftNumItem);
                // index 0: gift count, index 1: gift name
                mNum = a.getInteger(0, mNum);
                name.setText(a.getString(1));
                // The count is shown as its decimal string, for example 5 becomes "5".
                num.setText(mNum + "");
                // recycle hands the TypedArray back to the framework, so it must come after both
                // reads.
                a.recycle();
                setOnClickListener(new GiftNumClickListener(this));
            }
        }
    }
}
