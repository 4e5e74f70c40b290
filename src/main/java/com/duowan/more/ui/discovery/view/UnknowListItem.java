/*
 * A RelativeLayout subclass that adds no behaviour; its three constructors only pass their
 * arguments to the parent, so it can be built in code or from XML.
 */
package com.duowan.more.ui.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UnknowListItem extends RelativeLayout {
    
    public UnknowListItem(Context context) {
        super(context);
    }

    public UnknowListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public UnknowListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
}
