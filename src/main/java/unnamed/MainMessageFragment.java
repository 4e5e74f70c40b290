/*
 * Hosts the message page: a pager with two child fragments, a title indicator, a slider, an add
 * button and an unread-count badge. The view is inflated once and reused, and views and listeners
 * are bound only on the first onViewCreated. Unread counts arrive through a KVO binding on
 * message-center data. That binding is made at first setup when the arguments mark a first init,
 * and otherwise waits for the first onGetFocus. Dismissing the badge plays a short drawable
 * animation on the dismiss button and marks every message read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.messagecenter.MessageCenterModuleData;
import com.duowan.more.ui.base.view.GBitampViewPagerSlider;
import com.duowan.more.ui.base.view.GCustomTitlePagerIndicator;
import com.duowan.more.ui.base.view.GFragmentViewPager;
import com.duowan.more.ui.message.MainMessageExtraPop;
import com.duowan.more.ui.message.view.MessageUnreadLayout;

public class MainMessageFragment extends PagerFragment {
    /**
     * Parallel to PAGE_TITLES: the page at index i shows the title PAGE_TITLES[i].
     */
    static final Class<?>[] FRAGMENT_CLASSES = new Class<?>[]{
            MainMessageFragment2.class,
            ContactFragment.class
    };
    static final int[] PAGE_TITLES = new int[]{
            R.string.message,
            R.string.contact
    };
    /**
     * Package-visible for TabReselectListener, which checks it for null because onDestroy clears
     * it.
     */
    GFragmentViewPager viewPager;
    /**
     * Package-visible so that UnreadAnimRunnable and UnreadDismissListener can show and animate
     * it.
     */
    ImageView unreadDismissButton;
    private MessageUnreadLayout unreadLayout;
    private GCustomTitlePagerIndicator indicator;
    private BaseFragmentPagerAdapter pagerAdapter;
    private boolean isFirstInit;
    private boolean pendingLoad;
    private ImageView addButton;
    private View contentView;
    private KvoBinder eventHandler;
    private MainMessageExtraPop extraPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventHandler = new KvoBinder(this);
        isFirstInit = getArguments().getBoolean("is_fragment_first_init");
        // The two paths never both call reportMessageCount: first-init fragments bind when the
        // view is set up, and the others wait for focus.
        pendingLoad = !isFirstInit;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_main_message, null);
        }

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPager();
    }

    private void setupPager() {
        boolean viewCreated = false;
        // viewPager stays set across view recreation, so a second onViewCreated skips both binding
        // and the count binding; it is null again only after onDestroy.
        if (viewPager == null) {
            bindViews();
            bindListeners();
            viewCreated = true;
        }

        if (isFirstInit && viewCreated) {
            reportMessageCount();
        }
    }

    private void bindViews() {
        viewPager = (GFragmentViewPager) contentView.findViewById(R.id.fmm_pager);
        indicator = (GCustomTitlePagerIndicator) contentView.findViewById(R.id.fmm_indicator);
        GBitampViewPagerSlider slider = (GBitampViewPagerSlider) contentView.findViewById(R.id.fmm_slider);
        addButton = (ImageView) contentView.findViewById(R.id.fmm_add_btn);
        unreadLayout = (MessageUnreadLayout) contentView.findViewById(R.id.fmm_message_unread);
        unreadDismissButton = (ImageView) contentView.findViewById(R.id.fmm_message_unread_dismiss);

        // The index serves as both the adapter's initial position and the current item; with no
        // argument, the first page, the message list, is shown.
        int index = getArguments().getInt("main_message_page_index", 0);

        pagerAdapter = new MainMessagePagerAdapter(this, this, index);
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        slider.setGViewPager(viewPager);
        viewPager.setCurrentItem(index);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) unreadLayout.getLayoutParams();
        // Places the badge 40 dp left of the screen's horizontal center; the dismiss button below
        // sits 10 dp further left, at 50 dp.
        params.leftMargin = (ScreenUtil.screenWidth / 2 - DensityUtil.dip2px(getActivity(), 40.0f));

        unreadLayout.setOriginParams(params, DensityUtil.dip2px(getActivity(), 10.5f));

        RelativeLayout.LayoutParams dismissParams = (RelativeLayout.LayoutParams) unreadDismissButton.getLayoutParams();
        dismissParams.leftMargin = (ScreenUtil.screenWidth / 2 - DensityUtil.dip2px(getActivity(), 50.0f));
        unreadDismissButton.setLayoutParams(dismissParams);
    }

    private void bindListeners() {
        unreadLayout.setMessageUnreadListener(new UnreadDismissListener(this));
        addButton.setOnClickListener(new ShowExtraPopClickListener(this));
        indicator.setOnTabReselectedListener(new TabReselectListener(this));
    }

    final void scheduleUnreadAnimation(int level) {
        // Each animation step runs on the main thread 100 ms after it is scheduled.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new UnreadAnimRunnable(this, level), 100L);
    }

    final void markMessagesRead() {
        ModuleScopes.messageCenterScope.get(MessageCenterApi.class).markAllRead();
        StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "click_mark_read");
    }

    final void showExtraPop() {
        // Created lazily on the first tap and reused for later taps.
        if (extraPop == null) {
            extraPop = new MainMessageExtraPop(getActivity());
        }
        extraPop.showAtLocation(contentView, Gravity.TOP, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (contentView != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEvents();
        // Released and set to null so that later callbacks, such as a tab reselection, find no
        // pager.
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
    public void onGetFocus() {
        super.onGetFocus();
        if (pendingLoad) {
            pendingLoad = false;
            reportMessageCount();
        }
    }

    @Override
    public GFragmentViewPager getPager() {
        return viewPager;
    }

    private void reportMessageCount() {
        eventHandler.bind("messagecount", DataModules.messageCenterData.get());
    }

    private void unregisterEvents() {
        eventHandler.clearAll();
    }

    @SuppressLint("DefaultLocale")
    @KvoAnnotation(name = "allMessageUnreadCount", targetClass = MessageCenterModuleData.class, thread = 1)
    public void onRootNoticeUnRead(KvoEvent event) {
        long totalUnreadCount = event.getValue(Long.class, 0L);
        // Zero or negative counts hide the badge with INVISIBLE, which keeps its layout space.
        if (totalUnreadCount <= 0) {
            unreadLayout.setVisibility(View.INVISIBLE);
        } else {
            unreadLayout.setVisibility(View.VISIBLE);
            // Counts above 99 are capped in the label: 120 shows "99+" and 7 shows "7".
            String showText = (totalUnreadCount > 99) ? "99+" : (totalUnreadCount + "");
            unreadLayout.setText(showText);
        }
    }
}
