/*
 * Base for rank entry views: a RelativeLayout whose subclasses must supply release for their own
 * teardown.
 */
package com.duowan.more.ui.rank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class GeneralRankItem extends RelativeLayout {

    public GeneralRankItem(Context context) {
        super(context);
    }

    public GeneralRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeneralRankItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both subclasses here queue this work on the working thread instead of doing it in place.
     */
    public abstract void release();

}
