/*
 * Placeholder shown when a list has no content: a text and an image inflated from a layout into
 * this transparent RelativeLayout. Each constructor inflates once and looks up both child views.
 * The setters and getters then act directly on those views.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

public class GeneraListEmptyView extends RelativeLayout {
    private TextView mEmptyText;
    private ImageView mEmptyImage;

    public GeneraListEmptyView(Context context) {
        super(context);
        initView();
    }

    public GeneraListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GeneraListEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views as children. The two ids looked
        // up below must exist in that layout; otherwise findViewById returns null and the setters
        // throw NullPointerException.
        LayoutInflater.from(getContext()).inflate(R.layout.view_general_list_empty, this);
        setBackgroundColor(Color.TRANSPARENT);
        mEmptyText = (TextView) findViewById(R.id.vgle_text);
        mEmptyImage = (ImageView) findViewById(R.id.vgle_image);
    }

    /**
     * 设置提示文本
     * @param  txt 文本串
     */
    public void setEmptyText(String txt) {
        mEmptyText.setText(txt);
    }

    public TextView getEmptyTextView() {
        return mEmptyText;
    }

    public ImageView getEmptyImage() {
        return mEmptyImage;
    }

    /**
     * Takes a drawable resource id, not a color.
     */
    public void setEmptyImage(int resId) {
        mEmptyImage.setImageResource(resId);
    }

    public void setEmptyTextColor(int color) {
        mEmptyText.setTextColor(color);
    }
}
