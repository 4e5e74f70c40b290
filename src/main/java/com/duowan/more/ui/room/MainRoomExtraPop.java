/*
 * A full-screen, focusable popup whose content is inflated from a layout and offers a search entry
 * and a history entry. inflateContentView passes this popup to three listeners: one on the root
 * view and one on each entry. Those listeners get the popup's Context through the static
 * getContext accessor.
 */
package com.duowan.more.ui.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.duowan.more.R;

import unnamed.MainRoomDismissListener;
import unnamed.MainRoomSearchClickListener;
import unnamed.MainRoomHistoryClickListener;
import unnamed.ScreenUtil;

/**
 * 主界面一些功能的图标
 * 
 */

public class MainRoomExtraPop extends PopupWindow {

    private Context mContext;
    private View mSearch, mHistory;

    public MainRoomExtraPop(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        setContentView(inflateContentView());
        // Uses a fully transparent background (color 0), so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setFocusable(true);
    }

    /**
     * 设置Content view
     * 
     * @return popup window content view
     */
    @SuppressLint("InflateParams")
    private View inflateContentView() {
        View result = LayoutInflater.from(mContext).inflate(R.layout.view_main_room_extra_pop, null);
        // The window covers the whole screen, so the top padding, equal to the status bar height,
        // keeps the content below the status bar.
        result.setPadding(0, ScreenUtil.statusBarHeight, 0, 0);

        mSearch = result.findViewById(R.id.vmrep_search);
        mHistory = result.findViewById(R.id.vmrep_history);

        // Taps on the root that no child consumes go to the dismiss listener. The two entries
        // below get their own listeners.
        result.setOnClickListener(new MainRoomDismissListener(MainRoomExtraPop.this));
        mSearch.setOnClickListener(new MainRoomSearchClickListener(MainRoomExtraPop.this));
        mHistory.setOnClickListener(new MainRoomHistoryClickListener(MainRoomExtraPop.this));
        return result;
    }

    public static Context getContext(MainRoomExtraPop owner) {
        return owner.mContext;
    }
}
