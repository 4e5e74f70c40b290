/*
 * Hosts a two-page rank screen: a tab strip with a slider sits above a view pager, both inflated
 * from layouts and stacked in a white vertical LinearLayout built in code. The pager, adapter,
 * indicator and slider are inflated and wired only on the first onViewCreated. Every onViewCreated
 * re-adds the kept views to the current container, so these views outlive view recreation while
 * the container does not. onDestroyView empties the container, and onDestroy releases the adapter
 * and the pager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GFragmentViewPager;

/**
 * 新秀排行页面
 */
public class MainRankFragment extends PagerFragment
{

  /**
   * Kept across view recreation; null means the pager views have not been built yet.
   */
  private View pagerView;
  private View titleView;

  /**
   * Two pages of the newborn charm list, told apart by the sex RankPagerAdapter gives each
   * position. Must keep the same length as pageTitles.
   */
  static final Class<?>[] fragmentClasses = new Class<?>[] { CharmNewbornRankFragment.class, CharmNewbornRankFragment.class };

  private BaseFragmentPagerAdapter pagerAdapter;
  GFragmentViewPager viewPager;
  private GCustomTitlePagerIndicator tabIndicator;
  private LinearLayout container;

  /**
   * Read by RankPagerAdapter.getPageTitle, indexed by pager position.
   */
  static final int[] pageTitles = new int[] { R.string.rank_woman_list, R.string.rank_man_list };

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = createContainer();
    return view;
  }

  private View createContainer()
  {
    container = new LinearLayout(getActivity());
    container.setOrientation(LinearLayout.VERTICAL);
    container.setBackgroundColor(Color.WHITE);
    return container;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    layoutPagerViews();
  }

  @SuppressLint("InflateParams")
  private void layoutPagerViews()
  {
    // On later calls the same title and pager views are reused instead of being inflated again.
    if (pagerView == null)
    {
      initViews();
      setupTabListener();
    }
    
    // The tab strip is fixed at 33 dp, converted to pixels; the pager is added after it at
    // match-parent size.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 33));
    container.addView(titleView, layoutParams);
    container.addView(pagerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
  }

  @SuppressLint("InflateParams")
  private void initViews()
  {
    // Inflated without a parent because the views are attached to the container later, with layout
    // params given there.
    pagerView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.view_main_rank_rookie_viewpager, null);
    viewPager = (GFragmentViewPager) pagerView.findViewById(R.id.vmrrv_pager);

    titleView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.view_main_rank_rookie_title, null);
    tabIndicator = (GCustomTitlePagerIndicator) titleView.findViewById(R.id.fmrr_indicator);
    GBitampViewPagerSlider slider = (GBitampViewPagerSlider) titleView.findViewById(R.id.fmrr_slider);

    // The arguments must be present. The index defaults to 0 and sets both the adapter's initial
    // position and the page shown.
    int pageIndex = getArguments().getInt("main_message_page_index", 0);
    
    pagerAdapter = new RankPagerAdapter(this, this, pageIndex);
    viewPager.setAdapter(pagerAdapter);
    tabIndicator.setViewPager(viewPager);
    slider.setGViewPager(viewPager);

    viewPager.setCurrentItem(pageIndex);
  }

  private void setupTabListener()
  {
    tabIndicator.setOnTabReselectedListener(new RankTabReselectListener(this));
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Removing the children detaches titleView and pagerView, which would otherwise still have a
    // parent when addView puts them into a new container.
    if (container != null)
    {
      container.removeAllViews();
      container = null;
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // The adapter and pager are released only here because they are reused across view recreation.
    if (pagerAdapter != null)
    {
      pagerAdapter.release();
      pagerAdapter = null;
    }

    if (viewPager != null)
    {
      viewPager.release();
      viewPager = null;
    }
  }

  @Override
  public void onGetFocus()
  {
    super.onGetFocus();
    // Reports a stat event each time this page gains focus.
    StatTracker.reportEvent(getActivity(), AccountApi.getCurrentUid(), "click_page_rank_rookie");
  }

  @Override
  public GFragmentViewPager getPager()
  {
    return viewPager;
  }
}
