/*
 * A horizontal list of guest seats for one show room. prepare stores the group id, the click
 * listener and the photo mode, sets the left padding, and binds this view through a KvoBinder to
 * that room's info. Changes to the room's list arrive in onGuestListChanged, which refills mInfos
 * and refreshes the adapter. The adapter creates a square ShowGuestSeatItem for each row and binds
 * it to its RoleInfo with a rank that starts at 1. When the view detaches, it clears the binding
 * and releases every child seat.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.show.ShowModuleData;

import java.util.ArrayList;
import java.util.List;

import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.ShowItemClickListener;
import unnamed.KvoEvent;

public class ShowGuestListView extends RecyclerView
{
    /**
     * Holds this view's KVO bindings; bindData adds one and unbindData clears them all.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    private long mGid;
    /**
     * Seat infos in display order, rebuilt on every list change; the adapter's item count and its
     * bindings read this list directly.
     */
    private List<ShowModuleData.RoleInfo> mInfos;
    /**
     * Set by prepare; it picks the interval dimension and is passed on to each seat.
     */
    private boolean mIsPhotoMode = false;
    private ShowItemClickListener mListener;

    public ShowGuestListView(Context paramContext)
    {
        super(paramContext);
        setUp();
    }

    public ShowGuestListView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        setUp();
    }

    public ShowGuestListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        setUp();
    }

    /**
     * Read only when a holder is created, so the gap applies to seats created after prepare has
     * set the mode.
     */
    private int getInterval() {
        return mIsPhotoMode ? getResources().getDimensionPixelSize(R.dimen.photo_show_guest_item_interval) : getResources().getDimensionPixelSize(R.dimen.show_guest_item_interval);
    }

    private int getLeftPadding() {
        return mIsPhotoMode ? getResources().getDimensionPixelSize(R.dimen.show_guest_left_padding) : getResources().getDimensionPixelSize(R.dimen.show_guest_left_padding);
    }

    private void setUp() {
        // Runs from every constructor. The adapter and a horizontal, non-reversed layout manager
        // are installed before any data arrives, and mInfos starts empty, so the item count starts
        // at zero.
        this.mInfos = new ArrayList(5);
        setAdapter(new SeatAdapter());
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setHasFixedSize(true);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void bindData()
    {
        // Looks the room up by mGid, so prepare must set mGid first; the class name serves as the
        // binding key.
        ShowModuleData.RoomInfo localRoomInfo = ShowModuleData.getShowInfo(this.mGid);
        this.mBinder.bind(getClass().getName(), localRoomInfo);
    }

    private void unbindData()
    {
        this.mBinder.clearAll();
    }

    /**
     * The order matters: the mode and gid are stored before setPadding and bindData read them.
     * paramBoolean is the photo mode.
     */
    public void prepare(long paramLong, ShowItemClickListener paramShowItemClickListener, boolean paramBoolean) {
        this.mIsPhotoMode = paramBoolean;
        this.mGid = paramLong;
        this.mListener = paramShowItemClickListener;
        setPadding(getLeftPadding(), 0, 0, 0);
        bindData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the binding stops list callbacks from reaching a detached view.
        unbindData();
        int i = getChildCount();
        // Each child is cast to ShowGuestSeatItem, which holds because the adapter creates only
        // that type.
        for (int j = 0; j < i; j++)
            ((ShowGuestSeatItem)getChildAt(j)).release();
    }

    /**
     * Receives the room's list as a SparseArray and walks it from the last entry to the first.
     * Because valueAt follows ascending keys, entries keyed 1, 2, 3 are shown as 3, 2, 1.
     */
    @KvoAnnotation(name="list", targetClass=ShowModuleData.RoomInfo.class, thread=1)
    public void onGuestListChanged(KvoEvent paramKvoEvent) {
        SparseArray localSparseArray = (SparseArray)paramKvoEvent.value;
        this.mInfos.clear();
        for (int i = -1 + localSparseArray.size(); i >= 0; i--)
            this.mInfos.add((ShowModuleData.RoleInfo)localSparseArray.valueAt(i));
        getAdapter().notifyDataSetChanged();
    }

    class SeatAdapter extends RecyclerView.Adapter {
        SeatAdapter() {
        }

        /**
         * Each seat is a square, show_guest_height on both sides, with the interval as its right
         * margin.
         */
        public ShowGuestListView.SeatViewHolder createSeatViewHolder(ViewGroup paramViewGroup, int paramInt) {
            ShowGuestSeatItem seatItem = new ShowGuestSeatItem(paramViewGroup.getContext());
            int heightInt = getResources().getDimensionPixelSize(R.dimen.show_guest_height);
            LayoutParams localLayoutParams = new LayoutParams(heightInt, heightInt);
            localLayoutParams.rightMargin = getInterval();
            seatItem.setLayoutParams(localLayoutParams);
            return new SeatViewHolder(seatItem);
        }

        /**
         * Typed overload, reached through the untyped onBindViewHolder override below.
         */
        public void onBindViewHolder(ShowGuestListView.SeatViewHolder paramSeatViewHolder, int paramInt) {
            paramSeatViewHolder.updateSeat(paramInt);
        }

        @Override
        public int getItemCount() {
            return ShowGuestListView.this.mInfos.size();
        }

        @Override
        public SeatViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createSeatViewHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            onBindViewHolder((SeatViewHolder) viewHolder, i);
        }
    }

    class SeatViewHolder extends RecyclerView.ViewHolder
    {
        private ShowGuestSeatItem seatItem;

        public SeatViewHolder(ShowGuestSeatItem paramShowSeatItem) {
            super(paramShowSeatItem);
            this.seatItem = paramShowSeatItem;
        }

        public void updateSeat(int paramInt) {
            // The rank is position + 1, so the first seat gets 1. ShowGuestSeatItem later uses
            // this rank as its index into the dice hits.
            this.seatItem.update((ShowModuleData.RoleInfo)ShowGuestListView.this.mInfos.get(paramInt), ShowGuestListView.this.mIsPhotoMode, paramInt + 1, ShowGuestListView.this.mListener);
        }
    }
}
