/*
 * Hosts a three-page tabbed pager for one rank type read from the arguments. onCreateView returns
 * an empty vertical LinearLayout. onViewCreated inflates the title strip and pager once, wires the
 * adapter, indicator and slider to the pager, and adds both views to the layout. onDestroyView
 * detaches them so they can be re-added later, and onDestroy releases the adapter and pager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GFragmentViewPager;

public class RankTypePagerFragment extends PagerFragment {

    private LinearLayout rootLayout;
    private View pagerView;
    private View titleView;
    private BaseFragmentPagerAdapter adapter;
    GFragmentViewPager viewPager;
    private GCustomTitlePagerIndicator indicator;
    /**
     * Comes from the user_rank_type argument and is -1 when that argument is absent. The adapter
     * derives each page's type from it.
     */
    int rankType;

    /**
     * The three page classes are identical; the pages differ only in the arguments the adapter
     * creates for each position.
     */
    static final Class<?>[] FRAGMENT_CLASSES = {RankListFragment.class, RankListFragment.class, RankListFragment.class};

    /**
     * Indexed by page position, so it must keep the same length as FRAGMENT_CLASSES.
     */
    static final int[] TITLE_RES_IDS = {R.string.rank_day_list, R.string.rank_week_list, R.string.rank_month_list};

    public RankTypePagerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so arguments must be set before onCreate.
        rankType = this.getArguments().getInt("user_rank_type", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRootLayout();
    }

    private View createRootLayout() {
        rootLayout = new LinearLayout(getActivity());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @SuppressLint("InflateParams")
    private void setupViews() {
        // pagerView outlives onDestroyView, so a recreated view reuses the inflated title and
        // pager instead of inflating them again.
        if (pagerView == null) {
            inflateViews();
            bindTabListener();
        }

        // The title strip is fixed at 33 dp high, above a pager that fills the rest.
        rootLayout.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 33.0F)));
        rootLayout.addView(pagerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @SuppressLint("InflateParams")
    private void inflateViews() {
        // Inflated without a parent so the views can be added to rootLayout later with explicit
        // layout params.
        pagerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_main_rank_type_viewpager, null);
        viewPager = (GFragmentViewPager) pagerView.findViewById(R.id.vmrtv_pager);

        titleView = LayoutInflater.from(getActivity()).inflate(R.layout.view_main_rank_type_title, null);
        indicator = (GCustomTitlePagerIndicator) titleView.findViewById(R.id.fmrt_indicator);
        GBitampViewPagerSlider slider = (GBitampViewPagerSlider) titleView.findViewById(R.id.fmrt_slider);

        // The starting page comes from main_message_page_index, defaulting to 0. Both the adapter
        // and setCurrentItem receive it.
        int initPosition = getArguments().getInt("main_message_page_index", 0);
        adapter = new RankTypePagerAdapter(this, this, initPosition);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        slider.setGViewPager(viewPager);
        viewPager.setCurrentItem(initPosition);
    }

    private void bindTabListener() {
        indicator.setOnTabReselectedListener(new RankTypeTabReselectListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootLayout != null) {
            // Removing the children frees the retained title and pager views to join a new root,
            // since Android rejects adding a view that still has a parent.
            rootLayout.removeAllViews();
            rootLayout = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adapter != null) {
            adapter.release();
            adapter = null;
        }

        if (viewPager != null) {
            viewPager.release();
            viewPager = null;
        }
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // Only rank types 16 and 32 report an event; every other value, including -1, reports
        // nothing.
        switch (rankType) {
            case 16:
                StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_page_rank_rich");
                break;
            case 32:
                StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_page_rank_charm");
                break;
            default:
                break;
        }
    }

    @Override
    public GFragmentViewPager getPager() {
        return viewPager;
    }
}
