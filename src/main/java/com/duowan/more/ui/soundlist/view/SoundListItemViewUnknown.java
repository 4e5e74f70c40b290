/*
 * An empty FrameLayout subclass: its three constructors only pass their arguments to the
 * superclass, inflating nothing and adding no behaviour of their own.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SoundListItemViewUnknown extends FrameLayout {

    public SoundListItemViewUnknown(Context context) {
        super(context);
    }

    public SoundListItemViewUnknown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoundListItemViewUnknown(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
