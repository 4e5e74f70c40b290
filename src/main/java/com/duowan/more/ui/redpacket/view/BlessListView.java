/*
 * Horizontal row of eight equal-width BlessListItem cells, fed from RedPacketState's "blessList".
 * The constructor builds the cells and posts BlessListViewAttach to the working thread, and
 * detaching from the window posts BlessListViewDetach. setDatas passes each cell its list entry by
 * index, or null for cells past the end of the list.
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

import unnamed.BlessListViewAttach;
import unnamed.BlessListViewDetach;
import unnamed.RedPacketBlessInfoItem;
import unnamed.RedPacketState;
import unnamed.KvoEvent;

public class BlessListView extends LinearLayout {

    public BlessListView(Context context) {
        super(context);
        initItems();
    }

    public BlessListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItems();
    }

    @SuppressLint("NewApi")
    public BlessListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initItems();
    }

    private void initItems() {
        setOrientation(HORIZONTAL);
        // Zero width with weight 1 gives each of the eight cells an equal share of the row,
        // aligned along the bottom edge.
        for (int i = 0; i < 8; i++) {
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            params.weight = 1.0f;
            addView(new BlessListItem(getContext()), params);
        }
        bindData();
    }

    @KvoAnnotation(name = "blessList", targetClass = RedPacketState.class, flag = 1)
    public void setDatas(KvoEvent e) {
        @SuppressWarnings("unchecked")
        List<RedPacketBlessInfoItem> list = (List<RedPacketBlessInfoItem>) e.value;
        // Example: 5 entries fill cells 0 to 4 and hide cells 5 to 7; entries beyond the eighth
        // are not shown. A null list would fail at size().
        int size = list.size();
        for (int index = 0; index < getChildCount(); index++) {
            BlessListItem view = (BlessListItem) getChildAt(index);
            if (index >= size) {
                view.update(null);
            } else {
                view.update(list.get(index));
            }
        }
    }

    /**
     * Binding is posted from the constructor rather than on attach, while unbinding is posted on
     * detach.
     */
    private void bindData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlessListViewAttach(this));
    }

    private void unbindData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new BlessListViewDetach(this));
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindData();
    }
}
