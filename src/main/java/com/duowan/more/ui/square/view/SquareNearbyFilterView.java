/*
 * A filter bar above the nearby list with two buttons, one for sex and one for online status,
 * whose labels follow the shared user state. It binds the app's UserState2 at construction, so the
 * two annotated handlers relabel the buttons when nearbySex or nearbyOnline change. It also
 * listens for the panel show event to mark which button's panel is open. Clicks go to listener
 * objects built with this view, which reach the two layouts through the static getters.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;

import protocol.SexType;

import unnamed.DataModules;
import unnamed.EventBus;
import unnamed.KvoBinder;
import unnamed.SquareNearbyFilterClickListener;
import unnamed.SquareNearbyFilterTypeListener;
import unnamed.Tracer;
import unnamed.UserState2;
import unnamed.KvoEvent;

public class SquareNearbyFilterView extends RelativeLayout {

    private View mSexLayout, mOnlineLayout;
    private TextView mSexBtn, mOnlineBtn;
    private KvoBinder mBinder = new KvoBinder(this);

    public static View getSexLayout(SquareNearbyFilterView view) {
        return view.mSexLayout;
    }

    public static View getOnlineLayout(SquareNearbyFilterView view) {
        return view.mOnlineLayout;
    }

    public SquareNearbyFilterView(Context context) {
        super(context);
        init();
    }

    public SquareNearbyFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareNearbyFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        findViews();
        setListeners();
        bindData();
    }

    private void bindData() {
        Tracer.acquire(this);
        // Bound with the class name as the key. The nearby panel binds the same user data object,
        // so both views follow one state.
        mBinder.bind(UserState2.class.getName(), DataModules.userData.get());
    }

    private void findViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_nearby_filter, this);
        mSexLayout = findViewById(R.id.vsnf_sex_ly);
        mOnlineLayout = findViewById(R.id.vsnf_online_ly);
        mSexBtn = (TextView) findViewById(R.id.vsnf_sex_btn);
        mOnlineBtn = (TextView) findViewById(R.id.vsnf_online_btn);
    }

    private void setListeners() {
        mSexLayout.setOnClickListener(new SquareNearbyFilterClickListener(this));
        mOnlineLayout.setOnClickListener(new SquareNearbyFilterTypeListener(this));
    }

    @KvoAnnotation(a = "nearbySex", c = UserState2.class, e = 1)
    public void onSexChange(KvoEvent e) {
        SexType sex = (SexType) e.value;
        // Female shows the beauty label, male the handsome label, and unknown the all label. Any
        // other value leaves the text unchanged. A null value throws at the switch.
        switch (sex) {
        case SexType_Female:
            mSexBtn.setText(R.string.beauty);
            break;

        case SexType_Male:
            mSexBtn.setText(R.string.handsome);
            break;

        case SexType_Unknow:
            mSexBtn.setText(R.string.all);
            break;
        }
    }

    @KvoAnnotation(a = "nearbyOnline", c = UserState2.class, e = 1)
    public void onOnlineChange(KvoEvent e) {
        // True shows the online label and false the all label.
        mOnlineBtn.setText((Boolean) e.value ? R.string.online : R.string.all);
    }

    @FwEventAnnotation(a = "E_NearbySelectPanelShow")
    public void onShowPanel(EventBus.Event2 e) {
        // Type 1 marks the sex button and type 2 the online button. Type 0, or any other value,
        // clears both, which matches the panel's 0 meaning hidden.
        int type = e.getFirstArg(Integer.class);
        mSexLayout.setSelected(type == 1);
        mOnlineLayout.setSelected(type == 2);
    }
}
