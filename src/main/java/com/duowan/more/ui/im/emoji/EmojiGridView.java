/*
 * Shows one page of emoji as a 7-column grid of 21 cells: up to 20 emoji from the shared emoji
 * list, plus a delete button in the last cell. update(index) picks the page's slice of the list,
 * and the nested adapter binds each cell. Emoji cells get per-position item listeners, and the
 * last cell gets the adapter's last-item listeners. The board listener passed in is kept so the
 * selection listener can reach it through listenerOf.
 */
package com.duowan.more.ui.im.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.image.view.ImageGridView;

import unnamed.BaseImageGridAdapter;
import unnamed.DensityUtil;
import unnamed.EmojiManager;
import unnamed.EmojiSelectListener;

public class EmojiGridView extends ImageGridView {
    private EmojiGridAdapter mAdapter;
    private int mIndex;
    private EmojiBoard.EmojiListener mListener;

    // Lets the selection listener reach the board listener.
    public static EmojiBoard.EmojiListener listenerOf(EmojiGridView view) {
        return view.mListener;
    }

    public EmojiGridView(Context context, EmojiBoard.EmojiListener listener) {
        super(context);

        mListener = listener;
        setupGrid();
    }

    private void setupGrid() {
        // Column width, spacing and item height are given in dip and converted to pixels for the
        // screen density.
        setColumnWidth(DensityUtil.dip2px(getContext(), 40f));
        setHorizontalSpacing(DensityUtil.dip2px(getContext(), 10f));
        setNumColumns(7);
        setStretchMode(1);
        setVerticalSpacing(DensityUtil.dip2px(getContext(), 10f));
        setItemHeight(DensityUtil.dip2px(getContext(), 40f));

        mAdapter = new EmojiGridAdapter(getContext());
        mAdapter.setImageSelecorListener(new EmojiSelectListener(this));
        setAdapter(mAdapter);
    }

    public void update(int index) {
        mIndex = index;
        if (mAdapter != null) {
            // Each page covers 20 entries and the end is capped at 63. Page 0 spans 0 to 20, and
            // page 3 spans 60 to 63, which gives 3 emoji. index must stay within 0 to 3 so the
            // start never passes the end, and the list must hold at least the capped end.
            mAdapter.setDatas(EmojiManager.getEmojiList().subList(mIndex * 20, Math.min((mIndex + 1) * 20, 63)));
        }
    }

    public static class EmojiGridAdapter extends BaseImageGridAdapter {
        public EmojiGridAdapter(Context context) {
            super(context, R.layout.emoji_grid_item);
            setAutoAddLastItem(true);
        }

        @Override
        public int getLastItemResId() {
            return R.drawable.selector_emoji_delete_btn;
        }

        // 20 emoji cells plus the delete button.
        @Override
        public int getCount() {
            // The count is fixed, so every page, even a short last one, lays out the same 21 cells
            // with the delete button always at position 20.
            return 21;
        }

        @Override
        public String getData(int position) {
            // Positions past the page's data return null, so the unused cells of a short page bind
            // as blank images.
            return position < getDataCount() ? super.getData(position) : null;
        }

        @Override
        public Object getItem(int position) {
            return getData(position);
        }

        @Override
        public void bindView(View view, int position) {
            // The last cell is the delete button. A recycled view may have held an emoji, so any
            // async image is cleared before the delete drawable is set.
            if (position == getCount() - 1) {
                if (view instanceof AsyncImageView) {
                    ((AsyncImageView) view).clear();
                }

                ((ImageView) view).setImageResource(getLastItemResId());

                view.setOnClickListener(mLastItemClickListener);
                view.setLongClickable(false);
                view.setOnLongClickListener(mLastItemLongClickListener);

            } else {
                // New listeners are made on each bind, so the position they capture matches the
                // cell's current position after recycling.
                view.setOnClickListener(new BaseImageGridAdapter.ItemClickListener(position));
                view.setOnLongClickListener(new BaseImageGridAdapter.ItemLongClickListener(position));
            }
            // Layout params are replaced only when the height differs from the configured item
            // height.
            if (view.getLayoutParams().height != mItemHeight) {
                view.setLayoutParams(mItemLayoutParams);
            }

            String url = getData(position);
            if (url == null) {
                // The delete cell has no data but keeps its drawable; only empty emoji cells are
                // blanked.
                if (position != getCount() - 1) {
                    ((ImageView) view).setImageBitmap(null);
                }
            } else {
                // Emoji bitmaps are decoded at 34 dip, a little smaller than the 40 dip cell.
                Bitmap bitmap = EmojiManager.getEmojiBitmap(url, DensityUtil.dip2px(getAdapterContext(), 34f));
                ((ImageView) view).setImageBitmap(bitmap);
            }
        }
    }
}
