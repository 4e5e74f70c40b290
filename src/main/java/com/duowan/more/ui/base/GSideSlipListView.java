/*
 * ListView whose rows can be swiped sideways and that keeps at most one open row through a
 * BaseSlipAdapter. Each gesture starts in onInterceptTouchEvent on ACTION_DOWN. Touching the open
 * row passes the touch through, and any other touch closes the open row and records the start
 * point in STATE_DOWN. handleMove turns the gesture into a scroll after 30 px of vertical travel
 * or into a slip after 30 px of horizontal travel, and reports to SlipItemListener. finishTouch
 * reports a tap as a click or ends the slip, then resets. The open row survives state saving
 * through SavedState.
 */
package com.duowan.more.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.duowan.more.R;

import unnamed.AppLogger;
import unnamed.BaseSlipAdapter;
import unnamed.SideSlipItemListener;
import unnamed.SavedStateCreator;

public class GSideSlipListView extends ListView {

    /**
     * Static read of mShowSliping, which this class sets to true and never reassigns.
     */
    public static boolean isShowSliping(GSideSlipListView listView) {
        return listView.mShowSliping;
    }

    /**
     * Carries the open row's position and an optional note across state saving.
     */
    public static class SavedState extends BaseSavedState {
        int slipedItem; // 已展开的滑动条目
        CharSequence note;

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public SavedState(Parcel in, SideSlipItemListener unused) {
            this(in);
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Parcel layout: super state, slipedItem, a 0/1 flag, then the note only if the flag
            // is 1. The Parcel constructor must read in the same order.
            out.writeInt(slipedItem);
            if (note == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                TextUtils.writeToParcel(note, out, flags);
            }
        }

        @Override
        public String toString() {
            return "GSideSlipListView.SavedState{" + Integer.toHexString(System.identityHashCode(this))
                    + "}";
        }

        public SavedState(Parcel in) {
            super(in);
            slipedItem = in.readInt();
            boolean hasNote = in.readInt() != 0;
            if (hasNote) {
                note = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            }
        }
    }

    public static interface SlipItemListener {
        /**
         * @param item
         *            滑动条目position
         * @param x
         *            手指水平方向位移, 单位为像素
         * @param vx
         *            水平滑动速度, 单位为像素/秒(向左滑动为负, 右滑为正)
         */
        void onStartSliping(int item, int x, int vx);

        /**
         * @param item
         *            滑动条目position
         * @param x
         *            手指水平方向位移, 单位为像素
         */
        void onSliping(int item, int x);

        /**
         * @param item
         *            滑动条目position
         * @param x
         *            手指水平方向位移, 单位为像素
         * @param vx
         *            水平滑动速度, 单位为像素/秒(向左滑动为负, 右滑为正)
         */
        void onSlipItem(int item, int x, int vx);
    }

    public static interface ItemClickListener {
        void onItemClicked(int item);
    }

    static final int TRIGGER_CLICKED = 30;
    /**
     * Raw pixel thresholds that are not scaled by density. Travel beyond 30 px on an axis is
     * needed to leave STATE_DOWN.
     */
    static final int VERTICAL_DELTA = 30;
    static final int HORIZONTAL_DELTA = 30;
    /**
     * NaN until an ACTION_DOWN records the start point of the gesture.
     */
    float mStartX = Float.NaN;
    float mStartY = Float.NaN;
    private boolean mShowSliping = true;

    private ItemClickListener mClickListener;
    private SlipItemListener mSlipListener;

    /**
     * False when a row was open at ACTION_DOWN, so the tap that closes it is not also reported as
     * a click.
     */
    private boolean mClickable = true;
    private int mSlipingItem = -1;
    static final int STATE_NORMAL = 0;
    static final int STATE_DOWN = 1;
    static final int STATE_SLIPING = 2;
    private int mState = STATE_NORMAL;
    /**
     * Width of the revealed region at the right edge; a tap inside it on the open row leaves the
     * row open. Defaults to 200 px and is read from XML by the attribute constructors.
     */
    private int mSlipWidth = 200;
    /**
     * Pointer index recorded at ACTION_DOWN; onTouchEvent only ends the gesture when that index
     * lifts.
     */
    private int mMotionEventIndex = 0;
    private VelocityTracker mVTracker = null;

    public GSideSlipListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public GSideSlipListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public GSideSlipListView(Context context) {
        super(context);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only a BaseSlipAdapter or null is accepted, because every touch path reads the open
        // position from it.
        if (adapter instanceof BaseSlipAdapter || adapter == null) {
            super.setAdapter(adapter);
        } else {
            throw new IllegalArgumentException("Your SideSlipListView must set SideSlipAdapter");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState == STATE_NORMAL) {
            // Outside a tracked gesture, scrolling and selection stay with ListView.
            return super.onTouchEvent(ev);
        }

        int action = ev.getActionMasked();
        switch (action) {
        case MotionEvent.ACTION_MOVE:
            if (handleMove(ev)) {
                return true;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_POINTER_UP:
            // Other fingers lifting do not end the gesture; only the pointer tracked since
            // ACTION_DOWN does.
            if (ev.getActionIndex() == mMotionEventIndex) {
                if (finishTouch(ev)) {
                    return true;
                }
            }
            break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Non-down events only reach the logic below while a gesture is tracked.
        if (ev.getAction() != MotionEvent.ACTION_DOWN && mState == STATE_NORMAL) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            mClickable = getSideSlipAdapter().getSlipedPosition() == INVALID_POSITION;
            if (isTouchingSlipedItem(ev)) {
                mState = STATE_NORMAL;
                // Touching the open row left of the revealed region closes it. Touching inside the
                // region keeps it open so the row's own views get the tap.
                if (ev.getX() < getWidth() - mSlipWidth) {
                    clearSlipedItem();
                }
                return super.onInterceptTouchEvent(ev);
            }
            // Touching any other row closes the open one before a new swipe can start.
            clearSlipedItem();
            mState = STATE_DOWN;
            mMotionEventIndex = ev.getActionIndex();
            mStartX = ev.getX();
            mStartY = ev.getY();
            // One tracker is kept per gesture and is recycled in finishTouch.
            if (mVTracker == null) {
                mVTracker = VelocityTracker.obtain();
            } else {
                mVTracker.clear();
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (handleMove(ev)) {
                return true;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (finishTouch(ev)) {
                return true;
            }
            break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public BaseSlipAdapter getSideSlipAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return null;
        }
        // getAdapter must return a HeaderViewListAdapter, which ListView uses once header or
        // footer views are added; any other wrapper throws ClassCastException.
        return (BaseSlipAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
    }

    public void setOnListItemClickedListener(ItemClickListener l) {
        mClickListener = l;
    }

    public void setOnSlipItemListener(SlipItemListener l) {
        mSlipListener = l;
    }

    public void setDefaultOnSlipListener() {
        setOnSlipItemListener(new SideSlipItemListener(this));
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray style = getContext().obtainStyledAttributes(attrs, R.styleable.GSideSlipListView);
        // Reads attribute 0 of the GSideSlipListView styleable as a pixel size and keeps 200 when
        // it is unset.
        mSlipWidth = style.getDimensionPixelSize(0, mSlipWidth);
        style.recycle();
    }

    private int pointToItem(float x, float y) {
        // Shifts positions past a single header row. Touching list position 3 gives item 2, while
        // the header gives -1 and empty space gives -2; the item >= 0 checks filter both out.
        return pointToPosition((int) x, (int) y) - 1; // -1: header
    }

    private void notifySlipItem(int item, int x) {
        if (item >= 0) {
            if (mSlipListener != null) {
                // Uses the velocity from the last handleMove; the up event itself is not added to
                // the tracker.
                int vx = (int) mVTracker.getXVelocity();
                mSlipListener.onSlipItem(item, x, vx);
            }
        }
    }

    private boolean isTouchingSlipedItem(MotionEvent ev) {
        int slipedItem = getSideSlipAdapter().getSlipedPosition();
        int eventItem = pointToItem(ev.getX(), ev.getY());
        return slipedItem != INVALID_POSITION && slipedItem == eventItem;
    }

    private void clearSlipedItem() {
        getSideSlipAdapter().setSlipedItem(INVALID_POSITION);
    }

    private boolean finishTouch(MotionEvent ev) {
        boolean handled = false;
        int dx = (int) ev.getX() - (int) mStartX;
        int dy = (int) ev.getY() - (int) mStartY;
        int item = pointToItem(ev.getX(), ev.getY());
        switch (mState) {
        case STATE_DOWN:
            // A click needs an ACTION_UP within 30 px on both axes, with strict bounds. dx = 30 is
            // neither a click nor a slip, because handleMove needs more than 30.
            if (ev.getAction() == MotionEvent.ACTION_UP && dy < VERTICAL_DELTA
                    && dy > -VERTICAL_DELTA && dx < HORIZONTAL_DELTA && dx > -HORIZONTAL_DELTA) {
                if (handleItemClick(item)) {
                    handled = true;
                }
            }
            break;
        case STATE_SLIPING:
            // The final offset and velocity go to the listener, which decides whether the row
            // opens.
            notifySlipItem(mSlipingItem, dx);
            mSlipingItem = -1;
            handled = true;
            break;
        }
        // The state always resets and the tracker is always released, whether or not anything was
        // handled.
        mState = STATE_NORMAL;
        mMotionEventIndex = 0;
        if (mVTracker != null) {
            mVTracker.recycle();
            mVTracker = null;
        }
        return handled;
    }

    private boolean handleMove(MotionEvent ev) {
        boolean handled = false;
        mVTracker.addMovement(ev);
        // Units of 1000 give velocities in pixels per second, matching the vx parameters of
        // SlipItemListener.
        mVTracker.computeCurrentVelocity(1000);
        int dx = (int) ev.getX() - (int) mStartX;
        int dy = (int) ev.getY() - (int) mStartY;
        switch (mState) {
        case STATE_DOWN:
            // Vertical travel is checked first, so dx -35 with dy 40 becomes a scroll, while dx
            // -35 with dy 10 becomes a slip.
            if (dy > VERTICAL_DELTA || dy < -VERTICAL_DELTA) {
                mState = STATE_NORMAL;
            } else if (dx < -HORIZONTAL_DELTA || dx > HORIZONTAL_DELTA) {
                // The row is taken from the current point, not the down point, and stays fixed for
                // the rest of the slip.
                mSlipingItem = pointToItem(ev.getX(), ev.getY());
                notifyStartSliping(mSlipingItem, dx, (int) mVTracker.getXVelocity());
                mState = STATE_SLIPING;
                handled = true;
            }
            break;
        case STATE_SLIPING:
            notifySliping(mSlipingItem, dx);
            handled = true;
            break;
        }
        return handled;
    }

    private void notifyStartSliping(int item, int x, int vx) {
        if (item >= 0) {
            if (mSlipListener != null) {
                mSlipListener.onStartSliping(item, x, vx);
            }
        }
    }

    private void notifySliping(int item, int x) {
        if (item >= 0) {
            if (mSlipListener != null) {
                mSlipListener.onSliping(item, x);
            }
        }
    }

    private boolean handleItemClick(int item) {
        boolean handled = false;
        // Requires no row to have been open at ACTION_DOWN, a listener and a real row below the
        // header.
        if (mClickable && mClickListener != null && item >= 0) {
            mClickListener.onItemClicked(item);
            handled = true;
        }
        return handled;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            BaseSlipAdapter adapter = getSideSlipAdapter();
            if (adapter != null) {
                // With no adapter yet, the saved row position is dropped.
                adapter.setSlipedItem(ss.slipedItem);
            }
            // onSaveInstanceState never fills the note, so this logs only when a saved state
            // arrives with one already set.
            if (ss.note != null) {
                AppLogger.logError(this, ss.note.toString());
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        BaseSlipAdapter adapter = getSideSlipAdapter();
        // Saves INVALID_POSITION when there is no adapter, so a restore marks no row as open.
        ss.slipedItem = adapter != null ? adapter.getSlipedPosition() : INVALID_POSITION;
        return ss;
    }

}
