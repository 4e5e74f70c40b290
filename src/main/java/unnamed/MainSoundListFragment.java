/*
 * Hosts the two-page sound-list screen: a pager holding the hot and newest list fragments, with a
 * title indicator, a slider and an add button. The root view is inflated once and reused.
 * onViewCreated binds views and listeners only on the first pass, which it detects by viewPager
 * still being null. onDestroy releases and drops the pager adapter and viewPager, and getPager
 * exposes the pager to the PagerFragment base.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GFragmentViewPager;

public class MainSoundListFragment extends PagerFragment {

    /**
     * Parallel arrays: page i shows PAGE_CLASSES[i] under PAGE_TITLES[i], so both must keep the
     * same length and order.
     */
    final static Class<?>[] PAGE_CLASSES = {MainSoundListHotFragment.class, OfficialSoundListFragment.class};
    final static int[] PAGE_TITLES = {R.string.sound_list_hot, R.string.sound_list_new};

    GFragmentViewPager viewPager;

    private BaseFragmentPagerAdapter pagerAdapter;
    private GCustomTitlePagerIndicator indicator;
    private View rootView;
    private ImageView addButton;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the cached root keeps the pager and its pages when the view is recreated.
        // onDestroyView detaches the root from its old parent so it can be attached again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_soundlist, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        if (viewPager == null) {
            bindViews();
            bindListeners();
        }
    }

    private void bindViews() {
        viewPager = (GFragmentViewPager) rootView.findViewById(R.id.fmsl_pager);
        indicator = (GCustomTitlePagerIndicator) rootView.findViewById(R.id.fmsl_indicator);
        GBitampViewPagerSlider slider = (GBitampViewPagerSlider) rootView.findViewById(R.id.fmsl_slider);
        addButton = (ImageView) rootView.findViewById(R.id.fmsl_add_btn);

        // Arguments must be set. The start page defaults to 0, the hot page, and is given to both
        // the adapter and setCurrentItem.
        int startPageIndex = getArguments().getInt("main_message_page_index", 0);
        pagerAdapter = new MainSoundListPagerAdapter(this, this, startPageIndex);
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        slider.setGViewPager(viewPager);
        viewPager.setCurrentItem(startPageIndex);
    }

    private void bindListeners() {
        addButton.setOnClickListener(new CreateAlbumClickListener(this));

        indicator.setOnTabReselectedListener(new TabReselectListener2(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the root from its parent lets the next onCreateView return the same view
        // without it already having a parent.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the adapter before the pager, and null both so that setupViews would bind
        // afresh.
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        if (viewPager != null) {
            viewPager.release();
            viewPager = null;
        }
    }

    @Override
    public GFragmentViewPager getPager() {
        return viewPager;
    }


}
