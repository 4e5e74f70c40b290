package com.duowan.more.ui.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * A dialog without title that spans the screen's width at its bottom.
 */
public class GBottomDialog extends GDialog {

    public GBottomDialog(Context context) {
        super(context);
    }

    public GBottomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
