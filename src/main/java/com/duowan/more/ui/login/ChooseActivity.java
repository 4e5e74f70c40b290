/*
 * Shows the entry screen, with a swipeable pager and buttons that lead to login or registration.
 * initViews tries to load bitmaps through DensityUtil. If it returns an array, each bitmap becomes
 * a center-cropped page; otherwise four fixed layouts are inflated as pages. In both cases the
 * indicator and the slider are tied to the same pager. Only the default layouts get a page-change
 * listener, and the back key goes through MainActivity.finishAll instead of the normal back
 * handling.
 */
package com.duowan.more.ui.login;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GViewPager;
import com.duowan.more.ui.show.view.GiftDialogCirclePagerIndicator;
import com.duowan.more.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseLoginClickListener;
import unnamed.ChooseRegisterClickListener;
import unnamed.ChooseRegisterPageChangeListener;
import unnamed.DensityUtil;

public class ChooseActivity extends GActivity {
    private GViewPager mViewPager;
    private GiftDialogCirclePagerIndicator mIndicator;
    private GBitampViewPagerSlider mSlider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_login_choose);
        mViewPager = (GViewPager) findViewById(R.id.alc_pager);
        mIndicator = (GiftDialogCirclePagerIndicator) findViewById(R.id.alc_indicator);
        mSlider = (GBitampViewPagerSlider) findViewById(R.id.alc_slider);
        // Null selects the four built-in pages; an empty but non-null array gives a pager with no
        // pages.
        Bitmap[] bs = DensityUtil.loadBitmaps();
        if (bs != null) {
            showBitmaps(bs);
        } else {
            setupDefaultPager();
        }
        bindListeners();
    }

    private void showBitmaps(Bitmap[] bs) {
        List<View> views = new ArrayList<View>();
        // Each bitmap gets its own ImageView; CENTER_CROP fills the page and trims whatever
        // overflows.
        for (final Bitmap b : bs) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(b);
            views.add(imageView);
        }
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(views);
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        mSlider.setGViewPager(mViewPager);
    }

    @SuppressLint("InflateParams")
    private void setupDefaultPager() {
        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> views = new ArrayList<View>();
        // Inflating with attachToRoot false gives each page the pager's layout params without
        // adding it, because the adapter adds pages itself in instantiateItem.
        views.add(inflater.inflate(R.layout.view_choose_first, mViewPager, false));
        views.add(inflater.inflate(R.layout.view_choose_second, mViewPager, false));
        views.add(inflater.inflate(R.layout.view_choose_third, mViewPager, false));
        views.add(inflater.inflate(R.layout.view_choose_fourth, mViewPager, false));

        ViewListPagerAdapter adapter = new ViewListPagerAdapter(views);
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        mSlider.setGViewPager(mViewPager);
        // This listener is attached only on the default path, not when loaded bitmaps are shown.
        mViewPager.addOnPageChangeListener(new ChooseRegisterPageChangeListener(this));
    }

    private void bindListeners() {
        findViewById(R.id.alc_login).setOnClickListener(new ChooseLoginClickListener(this));
        findViewById(R.id.alc_register).setOnClickListener(new ChooseRegisterClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back is consumed, returning true, after MainActivity.finishAll; every other key goes to
        // the superclass.
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            MainActivity.finishAll(this);
            result = true;
            break;

        default:
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    /**
     * Serves a fixed list of views as pages; the page object returned by instantiateItem is the
     * view itself.
     */
    static class ViewListPagerAdapter extends PagerAdapter {
        private List<View> views;

        public ViewListPagerAdapter(List<View> views) {
            // A null list becomes an empty one, so getCount returns 0 instead of failing.
            this.views = views != null ? views : new ArrayList<View>();
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check works because instantiateItem returns the same view it added.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached from the container and stays in the list, so the same
            // instance is added again when its page comes back.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }
}
