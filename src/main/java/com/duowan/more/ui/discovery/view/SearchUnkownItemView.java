/*
 * Placeholder search result row: a RelativeLayout that meets the SearchActivity.SearchItemListener
 * contract but has no content of its own.
 */
package com.duowan.more.ui.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.ui.discovery.SearchActivity;

public class SearchUnkownItemView extends RelativeLayout implements SearchActivity.SearchItemListener {

    public SearchUnkownItemView(Context context) {
        super(context);
    }

    public SearchUnkownItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchUnkownItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The data passed in is ignored, so this row looks the same whatever result it is given.
     */
    @Override
    public void update(Object data) {
    }

}
