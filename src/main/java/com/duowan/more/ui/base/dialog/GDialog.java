/*
 * A dialog with no title bar: both constructors request FEATURE_NO_TITLE during construction,
 * before any content is set, which the window requires for feature requests.
 */
package com.duowan.more.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The app's plain dialog: no title bar.
 */
public class GDialog extends Dialog {

    public GDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public GDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
