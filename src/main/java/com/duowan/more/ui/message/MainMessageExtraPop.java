/*
 * Full-screen popup with two actions, mark-read and clear, over a transparent background. The
 * content view is inflated once in the constructor from the stored context. The root view and both
 * items get listeners that receive this popup, and those listeners read its context through the
 * static accessors. getPopupContext and getContext return the same field.
 */
package com.duowan.more.ui.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.duowan.more.R;

import unnamed.MainMessageExtraDismissListener;
import unnamed.MarkReadClickListener;
import unnamed.CleanMessageClickListener;
import unnamed.ScreenUtil;

public class MainMessageExtraPop extends PopupWindow {

    private View mMarkRead;
    private View mClearMsg;

    private Context mContext;

    // Accessor for the click listeners
    public static Context getPopupContext(MainMessageExtraPop pop) {
        return pop.mContext;
    }

    public MainMessageExtraPop(Context context) {
        super(context);
        // Must be stored before initPopup, because createContentView inflates with this context.
        mContext = context;
        initPopup();
    }

    private void initPopup() {
        setContentView(createContentView());
        // A color of 0 is fully transparent, so the screen beneath stays visible through the
        // full-screen popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key input while it is shown.
        setFocusable(true);
    }

    @SuppressLint("InflateParams")
    private View createContentView() {
        // With a null parent, the root's layout params are not applied; the popup's size comes
        // from setWidth and setHeight instead.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.view_main_message_extra_pop, null);
        // The popup covers the whole screen, so the status bar height is used as top padding to
        // keep the content below the status bar.
        view.setPadding(0, ScreenUtil.statusBarHeight, 0, 0);
        mMarkRead = view.findViewById(R.id.vmmep_markread);
        mClearMsg = view.findViewById(R.id.vmmep_clear);

        // Taps that miss both items land on the root and go to the dismiss listener.
        view.setOnClickListener(new MainMessageExtraDismissListener(this));
        mMarkRead.setOnClickListener(new MarkReadClickListener(this));
        mClearMsg.setOnClickListener(new CleanMessageClickListener(this));
        return view;
    }

    public static Context getContext(MainMessageExtraPop owner) {
        return owner.mContext;
    }
}
