/*
 * Creates a GRectangleViewPagerSlider whose constructors skip initState in the layout editor
 * preview, and initState has an empty body.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.more.ui.base.view.GRectangleViewPagerSlider;

public class SquareSliderIndicator extends GRectangleViewPagerSlider {

    public SquareSliderIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In edit mode the constructor stops after the superclass setup.
        if(isInEditMode()) return;
        initState();
    }

    public SquareSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(isInEditMode()) return;
        initState();
    }

    public SquareSliderIndicator(Context context) {
        super(context);
        if(isInEditMode()) return;
        initState();
    }

    private void initState(){}
}
