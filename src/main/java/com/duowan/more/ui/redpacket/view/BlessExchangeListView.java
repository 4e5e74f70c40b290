/*
 * Horizontal row of three equal-width BlessExchangeListItem tiles, fed from RedPacketState's
 * "blessGiftList". The constructor builds the tiles and posts BlessExchangeViewAttach to the
 * working thread, and detaching from the window posts BlessExchangeViewDetach. setDatas hands each
 * tile its list entry and position by index, or null for tiles past the end of the list, which
 * hides them.
 */
package com.duowan.more.ui.redpacket.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;

import java.util.List;

import unnamed.BlessExchangeViewAttach;
import unnamed.BlessExchangeViewDetach;
import unnamed.BlessGiftItem;
import unnamed.RedPacketState;
import unnamed.KvoEvent;

public class BlessExchangeListView extends LinearLayout {

    public BlessExchangeListView(Context context) {
        super(context);
        initItems();
    }

    public BlessExchangeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItems();
    }

    @SuppressLint("NewApi")
    public BlessExchangeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initItems();
    }

    /**
     * Zero width with weight 1 splits the row equally, and bottom gravity lines up tiles of
     * different heights along their bottom edge.
     */
    private void initItems() {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            params.weight = 1.0f;
            addView(new BlessExchangeListItem(getContext()), params);
        }
        // Binding is posted from the constructor rather than on attach, while unbinding is posted
        // on detach.
        bindData();
    }

    @KvoAnnotation(name = "blessGiftList", targetClass = RedPacketState.class, flag = 1)
    public void setDatas(KvoEvent e) {
        @SuppressWarnings("unchecked")
        List<BlessGiftItem> list = (List<BlessGiftItem>)e.value;
        // Example: with 2 gifts, tiles 0 and 1 show them and tile 2 gets null and is hidden; gifts
        // beyond the third are ignored. A null list would fail at size().
        int size = list.size();
        for (int index = 0; index < getChildCount(); index++) {
            BlessExchangeListItem view = (BlessExchangeListItem) getChildAt(index);
            if (index >= size) {
                view.update(index, null);
            } else {
                view.update(index,list.get(index));
            }
        }
    }

    private void bindData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlessExchangeViewAttach(this));
    }

    private void unbindData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlessExchangeViewDetach(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindData();
    }
}
