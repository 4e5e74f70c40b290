/*
 * Sets up the four public tabs of a show room (chat, album, donate board, online) on a view pager
 * with a title indicator and a slider. The inner adapter creates page views lazily and caches them
 * by position in a SparseArray; PublicPageChangeListener walks that cache to move focus, and
 * releaseAdapter empties it. The chat page is built in the adapter's constructor, so getChatInput
 * and getToolbar can reach it before the pager shows it. Those two methods and setOnlineCount read
 * the adapter, so they need it not yet released.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GViewPager;
import com.duowan.more.ui.im.inputbar.ChatInput;
import com.duowan.more.ui.show.mode.ShowAlbumView;
import com.duowan.more.ui.show.mode.ShowDonateBoardView;
import com.duowan.more.ui.show.mode.ShowOnlineMembersView;
import com.duowan.more.ui.show.mode.ShowPublicChatView;
import com.duowan.more.ui.show.mode.ShowPublicViewItem;

import java.lang.ref.WeakReference;

// 房间公聊的四个标签
public class ShowPublicTabsController {

    private long showId;
    /**
     * The array order fixes tab positions and must match createView's switch: index 0 is chat and
     * index 3 is online. getCount returns its length.
     */
    private static final int[] TAB_TITLE_IDS = new int[]{
            R.string.chat,
            R.string.show_album,
            R.string.show_donate_board,
            R.string.online,
    };
    PublicPagerAdapter adapter;
    private GViewPager viewPager;
    private GCustomTitlePagerIndicator indicator;
    private RelativeLayout parentLayout;

    public ShowPublicTabsController(long showId, RelativeLayout rootView) {
        this.showId = showId;
        parentLayout = rootView;
        initViews();
    }

    public void releaseAdapter() {
        if (adapter != null) {
            adapter.releaseViews();
            adapter = null;
        }
    }

    public ChatInput getChatInput() {
        // Returns the cached chat page at position 0, building it again only if the cache was
        // cleared.
        ShowPublicChatView chatView = (ShowPublicChatView) adapter.createView(0);
        return chatView != null ? chatView.getInput() : null;
    }

    public RelativeLayout getToolbar() {
        ShowPublicChatView chatView = (ShowPublicChatView) adapter.createView(0);
        return chatView != null ? chatView.getToolbar() : null;
    }

    public void setOnlineCount(int onlineCount) {// 设置多少在线
        // Takes the indicator child at getCount() - 1, which is child 3 with four tabs, the online
        // tab's title.
        TextView countView = TextView.class.cast(indicator.getChildAt(adapter.getCount() - 1));
        countView.setText(String.format(parentLayout.getResources().getString(R.string.show_online_count), onlineCount));
    }


    private void initViews() {
        viewPager = (GViewPager) parentLayout.findViewById(R.id.show_act_public_pager);
        adapter = new PublicPagerAdapter(parentLayout.getContext());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PublicPageChangeListener(this));

        indicator = (GCustomTitlePagerIndicator) parentLayout.findViewById(R.id.show_act_public_indicator);

        GBitampViewPagerSlider slider = (GBitampViewPagerSlider) parentLayout.findViewById(R.id.show_act_public_slider);
        indicator.setViewPager(viewPager);
        slider.setGViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    // 4个公聊页面的适配器
    class PublicPagerAdapter extends PagerAdapter {

        /**
         * Held weakly; getPageTitle and createView read it on each call.
         */
        private WeakReference<Context> contextRef;

        /**
         * Keys are pager positions, and the initial capacity is the tab count.
         */
        SparseArray<ShowPublicViewItem> views = new SparseArray<ShowPublicViewItem>(TAB_TITLE_IDS.length);

        PublicPagerAdapter(Context context) {
            contextRef = new WeakReference<Context>(context);
            // The chat page is created up front, so its input and toolbar exist before the pager
            // first asks for page 0.
            views.put(0, new ShowPublicChatView(context, showId));
        }

        /**
         * Releases every cached page, then empties the cache; later createView calls would build
         * fresh pages.
         */
        private void releaseViews() {
            for (int i = 0; i < views.size(); i++) {
                views.valueAt(i).release();
            }
            views.clear();
        }

        /**
         * Returns the cached page for a position, or builds and caches one. An unknown position is
         * logged and yields null, which both instantiateItem and destroyItem check for.
         */
        private ShowPublicViewItem createView(int position) {
            ShowPublicViewItem view = views.get(position);

            if (view == null) {
                switch (position) {
                    case 0:
                        view = new ShowPublicChatView(contextRef.get(), showId);
                        break;
                    case 1:
                        view = new ShowAlbumView(contextRef.get(), showId);
                        break;
                    case 2:
                        view = new ShowDonateBoardView(contextRef.get(), showId);
                        break;
                    case 3:
                        view = new ShowOnlineMembersView(contextRef.get(), showId);
                        break;
                    default:
                        AppLogger.logError(this, "getItem at position:" + position);
                        return null;
                }
                views.put(position, view);
            }
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return contextRef.get().getString(TAB_TITLE_IDS[position]);
        }

        @Override
        public int getCount() {
            return TAB_TITLE_IDS.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            // Each page is its own key object, since instantiateItem returns the view itself.
            return view == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = createView(position);
            if (view != null)
                container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            // Looks the page up by position rather than using the passed object. The page stays
            // cached and is only detached from the container, so returning to the tab reuses it.
            View ret = createView(position);
            if (ret != null)
                container.removeView(ret);
        }

        @Override
        public int getItemPosition(Object object) {
            // Positions never change, so notifyDataSetChanged never makes the pager rebuild pages.
            return POSITION_UNCHANGED;
        }
    }
}
