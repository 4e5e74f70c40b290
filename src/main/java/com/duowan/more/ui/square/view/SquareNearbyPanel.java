/*
 * A drop-down panel with two pages, sex choice and online choice, shown one at a time over the
 * nearby list. Its visibility and page are driven only by the E_NearbySelectPanelShow event: 0
 * hides it, 1 shows the sex page and 2 the online page. Button clicks reach onSexClick and
 * onOnlineClick through the static handle methods. These write the new filter into the shared
 * UserState2, close the panel and ask the RefreshListener to reload. The KVO handlers then mark
 * the selected button.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;

import protocol.SexType;

import unnamed.DataModules;
import unnamed.EventBus;
import unnamed.EventDispatcher;
import unnamed.KvoBinder;
import unnamed.SquareNearbyCloseClickListener;
import unnamed.SquareNearbyFemaleClickListener;
import unnamed.SquareNearbyMaleClickListener;
import unnamed.SquareNearbyOpenClickListener;
import unnamed.SquareNearbyUnknownSexClickListener;
import unnamed.ToastUtils;
import unnamed.Tracer;
import unnamed.UserState2;
import unnamed.KvoEvent;

public class SquareNearbyPanel extends ViewAnimator {

    private View mMaleBtn, mFemaleBtn, mSexAllBtn;
    private View mOnlineBtn, mOnlineAllBtn;
    /**
     * The same UserState2 that is bound below. Its fields are read directly to compare values and
     * to check nearbyRefresh.
     */
    private UserState2 mData;
    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Must be set through setListener before a filter button is clicked, because a changed filter
     * calls it without a null check.
     */
    private RefreshListener mListener;

    public static void handleSexClick(SquareNearbyPanel panel, SexType sex) {
        panel.onSexClick(sex);
    }

    public static void handleOnlineClick(SquareNearbyPanel panel, boolean online) {
        panel.onOnlineClick(online);
    }

    public SquareNearbyPanel(Context context) {
        super(context);
        init();
    }

    public SquareNearbyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public void setListener(RefreshListener listener) {
        this.mListener = listener;
    }

    private void init() {
        findViews();
        bindData();
        setListeners();
        // Sending 0 at construction hides the panel and also clears the selection marks in the
        // filter bar.
        EventBus.sendEvent("E_NearbySelectPanelShow", 0);
    }

    private void bindData() {
        Tracer.acquire(this);
        mData = (UserState2) DataModules.userData.get();
        mBinder.bind(UserState2.class.getName(), mData);
    }

    private void findViews() {
        // Page 0 of the animator is the sex layout and page 1 the online layout, in the order they
        // are added below; onShowPanel relies on that order.
        ViewGroup sexLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                R.layout.view_square_nearby_sex_panel, null);
        mFemaleBtn = sexLayout.findViewById(R.id.vsnp_female_btn);
        mMaleBtn = sexLayout.findViewById(R.id.vsnp_male_btn);
        mSexAllBtn = sexLayout.findViewById(R.id.vsnp_whatever_btn);

        ViewGroup onlineLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                R.layout.view_square_nearby_online_panel, null);
        mOnlineBtn = onlineLayout.findViewById(R.id.vsnop_online_btn);
        mOnlineAllBtn = onlineLayout.findViewById(R.id.vsnop_online_all_btn);

        addView(sexLayout);
        addView(onlineLayout);
    }

    private void setListeners() {
        mFemaleBtn.setOnClickListener(new SquareNearbyFemaleClickListener(this));
        mMaleBtn.setOnClickListener(new SquareNearbyMaleClickListener(this));
        mSexAllBtn.setOnClickListener(new SquareNearbyUnknownSexClickListener(this));

        mOnlineBtn.setOnClickListener(new SquareNearbyOpenClickListener(this));
        mOnlineAllBtn.setOnClickListener(new SquareNearbyCloseClickListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches the panel itself, so it does not fall through to the
        // list behind.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The cut-off is the lower of the two buttons' bottoms, each measured within its own page
        // layout. For example, bottoms of 120 and 90 give 120. A tap at y = 200 closes the panel
        // and is consumed, while a tap at y = 100 is passed on to the page.
        int max = Math.max(mFemaleBtn.getBottom(), mOnlineBtn.getBottom());
        if (event.getY() > max) {
            EventBus.sendEvent("E_NearbySelectPanelShow", 0);
            return true;
        }

        return super.dispatchTouchEvent(event);
    }

    private void onSexClick(SexType sex) {
        // Picking the current value does nothing. While a nearby refresh is running, the change is
        // refused with a toast, so the filter cannot change under a load in progress.
        if (mData.nearbySex != sex) {
            if (mData.nearbyRefresh) {
                ToastUtils.showToastRes(R.string.nearbying);
            } else {
                // The value goes through setValue rather than a field write, so the bound handlers
                // here and in the filter bar see the change. The panel is then closed and the list
                // asked to refresh.
                mData.setValue("nearbySex", sex);
                EventBus.sendEvent("E_NearbySelectPanelShow", 0);
                mListener.onRefresh();
            }
        }
    }

    private void onOnlineClick(boolean online) {
        // Same rules as onSexClick: nothing happens for the current value, and a toast appears
        // while a refresh runs.
        if (mData.nearbyOnline != online) {
            if (mData.nearbyRefresh) {
                ToastUtils.showToastRes(R.string.nearbying);
            } else {
                mData.setValue("nearbyOnline", online);
                EventBus.sendEvent("E_NearbySelectPanelShow", 0);
                mListener.onRefresh();
            }
        }
    }

    @KvoAnnotation(a = "nearbySex", c = UserState2.class, e = 1)
    public void onSexChange(KvoEvent e) {
        SexType sex = (SexType) e.value;
        // Exactly one sex button is selected for each of the three values.
        mFemaleBtn.setSelected(sex == SexType.SexType_Female);
        mMaleBtn.setSelected(sex == SexType.SexType_Male);
        mSexAllBtn.setSelected(sex == SexType.SexType_Unknow);
    }

    @KvoAnnotation(a = "nearbyOnline", c = UserState2.class, e = 1)
    public void onOnlineChange(KvoEvent e) {
        boolean online = (Boolean) e.value;
        // The two online buttons always show opposite selection states.
        mOnlineBtn.setSelected(online);
        mOnlineAllBtn.setSelected(!online);
    }

    @FwEventAnnotation(a = "E_NearbySelectPanelShow")
    public void onShowPanel(EventBus.Event2 e) {
        // Values other than 0, 1 and 2 leave the panel as it is.
        switch (e.getFirstArg(Integer.class)) {
        case 0:
            setVisibility(View.GONE);
            break;

        case 1:
            setVisibility(View.VISIBLE);
            setDisplayedChild(0);
            break;

        case 2:
            setVisibility(View.VISIBLE);
            setDisplayedChild(1);
            break;
        }
    }
}
