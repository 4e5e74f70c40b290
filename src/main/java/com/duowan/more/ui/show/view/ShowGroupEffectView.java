/*
 * A view pager that splits a list of group effects into pages of four. setData creates one empty
 * page view per four effects and notifies the pager. The pager then calls instantiateItem for each
 * page it shows, which copies that page's slice of the shared list into the page view and attaches
 * it. Every page reports POSITION_NONE, so each data change makes the pager drop its old pages and
 * rebuild them.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.ui.base.view.GViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShowGroupEffectView extends GViewPager {
	private PageAdapter mAdapter;
	public ShowGroupEffectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ShowGroupEffectView(Context context) {
		super(context);
		initView();
	}

	/**
	 * Must run before setData, because setData forwards to the adapter created here; both
	 * constructors call it.
	 */
	public void initView() {
		mAdapter = new PageAdapter();
		setAdapter(mAdapter);
	}

	public void setData(ArrayList<JGroupEffect> data) {
		mAdapter.setData(data);
	}

	class PageAdapter extends PagerAdapter {
		private List<ShowGroupEffectPageView> pages = new ArrayList<ShowGroupEffectPageView>();
		final int pageSize = 4;
		ArrayList<JGroupEffect> items;
		
		public void setData(ArrayList<JGroupEffect> data) {
			// A null list is stored as an empty one so instantiateItem never reads null, and the
			// page list is cleared so the count becomes zero.
			items = data == null? new ArrayList<JGroupEffect>(): data;
			pages.clear();
			if(data == null) {
				notifyDataSetChanged();
				return;
			}
			
			// one page per pageSize effects, rounded up
			for(int i = 0; i < (data.size() + pageSize - 1) / pageSize; i++) {
				// Page views are created up front and reused by instantiateItem. For example, 9
				// effects give (9 + 3) / 4 = 3 pages, and the last page holds one effect.
				ShowGroupEffectPageView pageView = new ShowGroupEffectPageView(getContext());
				pages.add(pageView);
			}
			
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// Treats every page as removed after notifyDataSetChanged, so stale pages are
			// destroyed and rebuilt from the new list.
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ShowGroupEffectPageView pageView = pages.get(position);
			ArrayList<JGroupEffect> pageData = new ArrayList<JGroupEffect>();
			
			// Copies indices position*4 up to (position+1)*4 and stops at the end of the list:
			// with 9 effects, page 2 gets only index 8.
			for(int i = position * pageSize; i < items.size() && i < (position + 1) * pageSize; ++i) {
				pageData.add(items.get(i));
			}
			
			pageView.update(pageData);
			// The same page view is added to the container and returned as the key, which
			// isViewFromObject and destroyItem depend on.
			container.addView(pageView);
			return pageView;
		}
	}
}
