/*
 * A row in the gift dialog showing a gift count and a label, both taken from XML attributes;
 * getNum returns the count, which defaults to 1.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

public class GiftDialogSelectNumItem extends RelativeLayout {
    private int mNum = 1;

    public GiftDialogSelectNumItem(Context context) {
        super(context);
        initView(null);
    }

    public GiftDialogSelectNumItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public GiftDialogSelectNumItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // In a layout editor preview nothing is inflated, and mNum stays 1.
        if (isInEditMode())
            return;

        LayoutInflater.from(getContext()).inflate(R.layout.view_gift_dialog_select_num_item, this);
        TextView numView = (TextView) findViewById(R.id.vgdsni_num);
        TextView nameView = (TextView) findViewById(R.id.vgdsni_name);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GiftDialogSelectNumItem);
            // Keeps the current value (1) when the attribute is absent.
            mNum = a.getInteger(0, mNum);
            nameView.setText(a.getString(1));
            // The number text is only set when attributes exist. With the code-only constructor,
            // the number view keeps the layout's own text while getNum still returns 1.
            numView.setText(mNum + "");
            a.recycle();
        }
    }

    public int getNum() {
        return mNum;
    }
}
