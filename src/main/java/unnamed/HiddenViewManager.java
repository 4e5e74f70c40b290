/*
 * Keeps a list of child views in which some can be hidden. Callers see only the visible children,
 * while the Callback owns all real children. Each real child's hidden flag sits in a HiddenBits
 * chain at that child's real index. Hidden views are also kept in a list for lookup by view
 * holder. Methods that take an index map a visible index to a real one before calling the
 * Callback. The flags shift on every insert and removal so they stay in line with the Callback's
 * children.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HiddenViewManager {
    /**
     * Owns the real children; every index passed to it is a real index that counts hidden children
     * too.
     */
    final Callback adapter;
    final HiddenBits bucket;
    /**
     * Holds the hidden views in the order they were hidden; getChildCount subtracts its size from
     * the real count.
     */
    final List<View> hiddenViews;

    public HiddenViewManager(Callback callback) {
        adapter = callback;
        bucket = new HiddenBits();
        hiddenViews = new ArrayList<>();
    }

    public void addView(View view, boolean hidden) {
        addViewAt(view, -1, hidden);
    }

    public void addViewAt(View view, int index, boolean hidden) {
        // A negative index appends at the end. Any other index is mapped from visible to real
        // before the flag is inserted, so the flag and the view land at the same real slot.
        index = index >= 0 ? offsetToRealIndex(index) : adapter.getChildCount();
        bucket.insert(index, hidden);
        if(hidden) {
            hiddenViews.add(view);
        }
        adapter.addView(view, index);
    }

    // Maps an index among visible children to the real child index, skipping hidden ones.
    private int offsetToRealIndex(int index) {
        // Each pass adds the gap j between the wanted visible index and the number of visible
        // children before offset, until j is zero, then steps past hidden slots. For example, with
        // index 2 and only real 1 hidden: offset 2 has one hidden before it, so j=1. Offset 3 then
        // gives j=0 and bit 3 is clear, so 3 is returned. A negative index, or one beyond the
        // children, yields -1.
        if(index >= 0)
            for(int i = adapter.getChildCount(), offset = index; offset < i;) {
                int j = index - (offset - bucket.countBitsBefore(offset));
                if(j == 0) {
                    for(; bucket.get(offset); offset++);
                    return offset;
                }
                offset += j;
            }
        return -1;
    }

    public void removeView(View view) {
        int index = adapter.indexOfChild(view);
        if(index >= 0) {
            // remove shifts the later flags down and reports whether this slot was hidden; only
            // then is the view dropped from the list.
            if(bucket.remove(index)) {
                hiddenViews.remove(view);
            }
            adapter.removeViewAt(index);
        }
    }

    public void removeViewAt(int index) {
        index = offsetToRealIndex(index);
        View view = adapter.getChildAt(index);
        if(view != null) {
            if(bucket.remove(index)) {
                hiddenViews.remove(view);
            }
            adapter.removeViewAt(index);
        }
    }

    public View getChildAt(int index) {
        index = offsetToRealIndex(index);
        return adapter.getChildAt(index);
    }

    public void removeAllViews() {
        // Flags, list and children are all cleared together, so none is left out of step with the
        // others.
        bucket.reset();
        hiddenViews.clear();
        adapter.removeAllViews();
    }

    public View findFirstMatch(int position, int type) {
        for(int i = 0; i < hiddenViews.size(); i++) {
            View view = hiddenViews.get(i);
            RecyclerView.ViewHolder holder = adapter.getChildViewHolder(view);
            // Only hidden views are searched, and a type of -1 matches any g() value; null is
            // returned when no view matches.
            if(holder.d() == position && !holder.m() && (type == -1 || holder.g() == type)) {
                return view;
            }
        }

        return null;
    }

    public void addViewWithParams(View view, int index, ViewGroup.LayoutParams layoutparams, boolean hidden) {
        index = index >= 0 ? offsetToRealIndex(index) : adapter.getChildCount();
        bucket.insert(index, hidden);
        if(hidden) {
            hiddenViews.add(view);
        }
        adapter.addViewWithParams(view, index, layoutparams);
    }

    public int getChildCount() {
        // For example, 5 real children with 2 hidden gives 3 visible.
        return adapter.getChildCount() - hiddenViews.size();
    }

    public int getUnfilteredChildCount() {
        return adapter.getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
        return adapter.getChildAt(index);
    }

    public void detachViewAt(int index) {
        index = offsetToRealIndex(index);
        // The flag is shifted out with the slot, so later flags stay in line with the children
        // after the detach.
        bucket.remove(index);
        adapter.detachViewAt(index);
    }

    public int indexOfChild(View view) {
        int index = adapter.indexOfChild(view);
        // A hidden child reports -1. Any other child reports its real index minus the hidden slots
        // before it, so real 3 with one hidden before it gives 2.
        return index == -1 || bucket.get(index) ? -1 : index - bucket.countBitsBefore(index);
    }

    public boolean isHidden(View view) {
        return hiddenViews.contains(view);
    }

    public void hide(View view) {
        int index = adapter.indexOfChild(view);
        // A view that is not among the Callback's children has no real slot to flag, so it cannot
        // be hidden.
        if(index < 0) {
            throw new IllegalArgumentException((new StringBuilder()).append("view is not a child, cannot hide ").append(view).toString());
        } else {
            bucket.set(index);
            hiddenViews.add(view);
            return;
        }
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append(bucket.toString()).append(", hidden list:").append(hiddenViews.size()).toString();
    }

    public boolean unhide(View view) {
        boolean flag = true;
        int index = adapter.indexOfChild(view);
        // A view no longer among the children is dropped from the list and counts as unhidden.
        if(index == -1) {
            hiddenViews.remove(view);
        } else if(bucket.get(index)) {
            // A hidden child is unhidden by clearing its flag and removing it from the Callback
            // entirely.
            bucket.remove(index);
            hiddenViews.remove(view);
            adapter.removeViewAt(index);
        } else {
            // A visible child was never hidden, so nothing changes and false is returned.
            flag = false;
        }
        return flag;
    }

    /**
     * Real-child operations that the manager delegates to; every index here is real and counts
     * hidden children.
     */
    public static interface Callback {

        public abstract RecyclerView.ViewHolder getChildViewHolder(View view);

        public abstract void detachViewAt(int i);

        public abstract View getChildAt(int i);

        public abstract int getChildCount();

        public abstract int indexOfChild(View view);

        public abstract void addView(View view, int i);

        public abstract void addViewWithParams(View view, int i, ViewGroup.LayoutParams layoutparams);

        public abstract void removeViewAt(int i);

        public abstract void removeAllViews();
    }

    // Bit set of hidden flags, chained in blocks of 64 bits.
    static class HiddenBits
    {
        /**
         * Block for indexes 64 and up, created on demand; index i in this block is index i-64 in
         * the next block.
         */
        HiddenBits next;
        /**
         * Bit i set means real child i of this block is hidden.
         */
        long bits;

        void set(int index) {
            // Indexes past this block recurse into the next block with 64 subtracted, creating
            // that block if needed.
            if(index >= 64) {
                ensureNext();
                next.set(index - 64);
            } else {
                bits |= 1L << index;
            }
        }

        private void ensureNext() {
            if(next == null) {
                next = new HiddenBits();
            }
        }

        void clear(int index) {
            if(index >= 64) {
                // With no next block those bits are already clear, so no block is created.
                if(next != null) {
                    next.clear(index - 64);
                }
            } else {
                bits &= ~(1L << index);
            }
        }

        boolean get(int index) {
            boolean flag;
            if(index >= 64) {
                // Reading past this block creates the next block if it is absent, so next is never
                // null here.
                ensureNext();
                flag = next.get(index - 64);
            } else {
                if((bits & 1L << index) != 0L) {
                    flag = true;
                } else {
                    flag = false;
                }
            }
            return flag;
        }

        void reset() {
            bits = 0L;
            if(next != null) {
                next.reset();
            }
        }

        void insert(int index, boolean value) {
            if(index >= 64) {
                ensureNext();
                next.insert(index - 64, value);
            } else {
                boolean flag;
                // The top bit is pushed out by the shift, so it is saved to carry into the next
                // block.
                if((bits & 0x8000000000000000L) != 0L) {
                    flag = true;
                } else {
                    flag = false;
                }
                long l = (1L << index) - 1L;
                long l1 = bits & l;
                // Bits below index stay put and bits from index up move up by one, which frees
                // index for the new value. For example, bits 101 with insert(1,true): the low part
                // is 1 and the high part 100 shifts to 1000, giving 1001. Setting bit 1 then gives
                // 1011.
                bits = (bits & ~l) << 1 | l1;
                if(value) {
                    set(index);
                } else {
                    clear(index);
                }
                // The carried bit becomes the next block's bit 0 and pushes that block's bits up
                // in turn; a new block is made only when a set bit carries over.
                if(flag || next != null) {
                    ensureNext();
                    next.insert(0, flag);
                }
            }
        }

        boolean remove(int index) {
            boolean hidden;
            if(index >= 64) {
                ensureNext();
                hidden = next.remove(index - 64);
            } else {
                long l = 1L << index;
                hidden = (bits & l) != 0L;
                bits &= ~l;
                long l1 = l - 1L;
                long l2 = bits & l1;
                // The removed bit is cleared and the lower bits are masked out, so bit 0 of the
                // rotated part is zero and bit 63 fills with zero. Bits above index move down by
                // one.
                bits = Long.rotateRight(bits & ~l1, 1) | l2;
                if(next != null) {
                    // The next block's first bit moves into bit 63 here and is then removed from
                    // that block, which shifts its bits down too.
                    if(next.get(0)) {
                        set(63);
                    }
                    next.remove(0);
                }
            }
            return hidden;
        }

        int countBitsBefore(int index) {
            int total = 0;
            // Counts set bits below index across the blocks; with no next block, an index of 64 or
            // more counts the whole block.
            if(next == null) {
                if(index >= 64) {
                    total = Long.bitCount(bits);
                } else {
                    total = Long.bitCount(bits & (1L << index) - 1L);
                }
            } else if(index < 64) {
                total = Long.bitCount(bits & (1L << index) - 1L);
            } else {
                total = next.countBitsBefore(index - 64) + Long.bitCount(bits);
            }
            return total;
        }

        @Override
        public String toString() {
            String str;
            if(next == null) {
                str = Long.toBinaryString(bits);
            } else {
                // Later blocks print first, joined by "xx", then this block's bits without leading
                // zeros.
                str = (new StringBuilder()).append(next.toString()).append("xx").append(Long.toBinaryString(bits)).toString();
            }
            return str;
        }
    }
}
