package com.duowan.more.ui.base.dialog;

import android.content.Context;
import android.view.Gravity;

/**
 * A dialog without title in the middle of the screen.
 */
public class GCenterDialog extends GDialog {

    public GCenterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.CENTER);
    }
}
