/*
 * Shows a swipeable board of four emoji pages. Each page is a fragment that takes a slice of
 * SmileManager's smile list and shows it in a 21-cell grid, with a delete button in the last cell.
 * The board builds its own fragment adapter from the hosting FragmentActivity. Each page fragment
 * keeps a reference to the board, which getBoard exposes to the EmojiSelectListener attached to
 * its grid. sendEmoji and removeEmoji pass events to whichever EmojiBoardListener was registered.
 */
package com.duowan.more.ui.im.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.GViewPager;
import com.duowan.more.ui.image.view.ImageGridView;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.EmojiSelectListener;
import unnamed.ImageGridAdapter;
import unnamed.SmileManager;
import unnamed.DensityUtil;

public class EmojiBoard extends GViewPager {

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		getParent().requestDisallowInterceptTouchEvent(true);//把触屏事件交互viewpager处理
		return super.dispatchTouchEvent(ev);
	}

	public EmojiBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAdapter();
	}

	public EmojiBoard(Context context) {
		super(context);
		initAdapter();
	}

	/**
	 * Requires a FragmentActivity context; any other context makes this cast throw
	 * ClassCastException when the board is constructed.
	 */
	private void initAdapter() {
		EmojiPagerAdapter adapter = new EmojiPagerAdapter((FragmentActivity)getContext());
		setAdapter(adapter);
	}

	static class EmojiPagerAdapter extends BaseFragmentPagerAdapter {

		public EmojiPagerAdapter(FragmentActivity activity) {
			super(activity);
		}

		@Override
		public Class<?> getItemClass(int position) {
			return EmojiPageFragment.class;
		}

		@Override
		public int getCount() {
            // Four pages with 20 emoji each, capped at 63 in onCreate: pages 0 to 2 hold 20 emoji
            // each and page 3 holds the remaining 3.
            return 4;
		}

		@Override
		public int getInitPosition() {
			return 0;
		}

		@Override
		public Bundle createArgs(int position) {
			Bundle args = super.createArgs(position);
			// The page index is read back in EmojiPageFragment.onCreate to pick that page's slice
			// of the smile list.
			args.putInt("emoji.index", position);
			return args;
		}

		@Override
		public Class<?>[] getFragmentClasses() {
			return null;
		}
	}

	public static class EmojiPageFragment extends BaseFragment {

		private ImageGridView gridView;
		private EmojiGridAdapter gridAdapter;
		private List<String> emojis;
		private EmojiBoard board;

		public static EmojiBoard getBoard(EmojiPageFragment fragment) {
			return fragment.board;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.emoji_grid_view, container, false);
			gridView = (ImageGridView) view;
			// Assumes the fragment's container is an EmojiBoard; getBoard returns null until this
			// has run.
			board = (EmojiBoard) container;
			return view;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			int index = -1;
			if(getArguments() != null) {
				index = getArguments().getInt("emoji.index", -1);
			}
			// Without an "emoji.index" argument the page gets null data instead of a slice.
			if(index != -1) {
				// Takes a slice of 20 starting at index*20 and capped at 63, e.g. index 3 gives
				// subList(60, 63); the smile list must hold at least 63 entries or subList throws.
				emojis = SmileManager.getSmileList().subList(index * 20, Math.min((index + 1) * 20, 63));
			}else {
				emojis = null;
			}
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// This runs after onCreate and onCreateView, so both emojis and gridView are already
			// set here.
			gridAdapter = new EmojiGridAdapter(getActivity());
			gridAdapter.setDatas(emojis);
			gridView.setAdapter(gridAdapter);
			gridAdapter.setImageSelecorListener(new EmojiSelectListener(this));
		}


		public static class EmojiGridAdapter extends ImageGridAdapter {

			public EmojiGridAdapter(Context context) {
				super(context, R.layout.emoji_grid_item);
				setAutoAddLastItem(true);
			}

			@Override
			public int getCount() {
				// Fixed at 21 on every page, so the delete cell always sits at position 20, even
				// on a page with fewer emoji.
				return 21;// 20 emojis plus the delete button
			}

			@Override
			public int getAddIconResId() {
				return R.drawable.selector_emoji_delete_btn;
			}

			@Override
			public Object getItem(int position) {
				return getImagePath(position);
			}

			@Override
			public String getImagePath(int position) {
				// Cells past the real data return null, e.g. positions 3 to 19 on the last page,
				// so bindItem sets no bitmap for them.
				return (position < getRealCount()) ? super.getImagePath(position) : null;
			}

			@Override
			public void bindItem(View itemView, int position) {
				if(position == getCount() - 1) {
					if(itemView instanceof AsyncImageView) {
						((AsyncImageView) itemView).clear();
					}
					((ImageView) itemView).setImageResource(getAddIconResId());
					itemView.setOnClickListener(lastItemClickListener);
					itemView.setLongClickable(false);
					itemView.setOnLongClickListener(lastItemLongClickListener);
				}else {
					itemView.setOnClickListener(new ItemClickListener(position));
					itemView.setOnLongClickListener(new ItemLongClickListener(position));
				}
				// Layout params are replaced only when the height differs, which avoids a relayout
				// on every bind.
				if(itemView.getLayoutParams().height != itemHeight) {
					itemView.setLayoutParams(layoutParams);
				}

				String img = getImagePath(position);
				if(img != null){
					// Emoji are drawn at 34dp, converted to pixels for the device density.
					Bitmap bitmap = SmileManager.getSmileBitmap(img, DensityUtil.dip2px(getContext2(), 34.0F));
					((ImageView) itemView).setImageBitmap(bitmap);
				}
			}
		}
	}

	private EmojiBoardListener mListener;

	public interface EmojiBoardListener {
		void onSendEmoji(String emoji);
		void onRemoveEmoji();
	}

	public void setEmojiBoardListener(EmojiBoardListener listener) {
		mListener = listener;
	}

	/**
	 * Both forwarders do nothing when no listener has been set.
	 */
	public void sendEmoji(String emoji) {
		if (mListener != null) {
			mListener.onSendEmoji(emoji);
		}
	}

	public void removeEmoji() {
		if (mListener != null) {
			mListener.onRemoveEmoji();
		}
	}
}
