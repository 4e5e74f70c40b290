/*
 * Builds a full-screen, focusable popup that holds seven number items. The constructor stores the
 * caller's NumSelectListener before inflating, so the listener is already set when the item click
 * listeners are created. Clicks on the root view and clicks on each item go to separate listener
 * classes, which reach the callback through getListener. release dismisses the window and drops
 * both the listener and the item array, so the popup cannot be shown and used again after it.
 */
package com.duowan.more.ui.show;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.duowan.more.R;

import unnamed.NumItemClickListener;
import unnamed.NumPopDismissListener;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class GiftDialogSelectNumPop extends PopupWindow {

    private NumSelectListener mListener;
    private GiftDialogSelectNumItem[] mItems;

    public GiftDialogSelectNumPop(Context context, NumSelectListener listener) {
        super(context);
        this.mListener = listener;
        init(context);
    }

    private void init(Context context) {
        View root = createView(context);
        setContentView(root);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
    }

    @SuppressLint("InflateParams")
    private View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_gift_dialog_select_num, null);
        view.setOnClickListener(new NumPopDismissListener(this));
        // The array size matches the seven item ids looked up below. If the layout lacks one of
        // them, that slot stays null and the loop below throws a NullPointerException.
        mItems = new GiftDialogSelectNumItem[7];
        mItems[0] = (GiftDialogSelectNumItem) view.findViewById(R.id.vgdsn_0);
        mItems[1] = (GiftDialogSelectNumItem) view.findViewById(R.id.vgdsn_1);
        mItems[2] = (GiftDialogSelectNumItem) view.findViewById(R.id.vgdsn_2);
        mItems[3] = (GiftDialogSelectNumItem) view.findViewById(R.id.vgdsn_3);
        mItems[4] = (GiftDialogSelectNumItem) view.findViewById(R.id.vgdsn_4);
        mItems[5] = (GiftDialogSelectNumItem) view.findViewById(R.id.vgdsn_5);
        mItems[6] = (GiftDialogSelectNumItem) view.findViewById(R.id.vgdsn_6);

        // Each item gets its own listener instance, which carries both the popup and the item that
        // was clicked.
        for (GiftDialogSelectNumItem item : mItems) {
            item.setOnClickListener(new NumItemClickListener(this, item));
        }
        return view;
    }

    public NumSelectListener getListener() {
        return mListener;
    }

    public static interface NumSelectListener {
        public void onNumSelect(int num);
    }

    public void release() {
        dismiss();
        mListener = null;
        mItems = null;
    }

    // static accessors used by the listener classes of this class
    public static NumSelectListener getListener(GiftDialogSelectNumPop v) {
        return v.mListener;
    }
}
