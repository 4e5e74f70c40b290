/*
 * Two-column province and city picker built from an inflated layout. The province list is filled
 * from RegionData at construction. setCurrentAddr finds a province and city by name, records their
 * positions, loads that province's cities into the city list and scrolls both lists to the
 * matches. The selected positions, adapters, select listeners, auto-dismiss flag and callback are
 * private fields reached through static accessors that take the owning view. Dismissal reaches the
 * host only when the context is a MainActivity.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.RegionData;
import unnamed.SelectAddressCityAdapter;
import unnamed.SelectAddressCitySelectListener;
import unnamed.SelectAddressProvinceAdapter;
import unnamed.SelectAddressProvinceSelectListener;
import unnamed.SelectAddressToggleListener;

public class SelectAddressView extends RelativeLayout {
    public interface OnAddressSelectedListener {
        void onSelect(String province, String city);
    }

    /**
     * Defaults to true; in this class it is only written by setAutoDismiss and read by
     * isAutoDismiss.
     */
    private boolean mIsAutoDismiss = true;

    /**
     * Both listeners are created with this view during field initialization, before the
     * constructor body runs, so they exist before initView builds the lists.
     */
    private SelectAddressItem.SelectAddressListener mProvinceSelectListener = new SelectAddressProvinceSelectListener(this);
    private SelectAddressItem.SelectAddressListener mCitySelectListener = new SelectAddressCitySelectListener(this);

    private BaseItemAdapter<RegionData.CityInfo> mCityAdapter;
    private GeneralListView mCityList;
    private BaseItemAdapter<RegionData.ProvinceInfo> mProvinceAdapter;
    private GeneralListView mProvinceList;

    /**
     * Both indices are 0-based, with -1 meaning nothing selected; the city index counts within the
     * currently loaded province's cities.
     */
    private int mSelectedCity;

    private int mSelectedProvince;

    private OnAddressSelectedListener mListener;

    public SelectAddressView(Context context, OnAddressSelectedListener listener) {
        super(context);
        mListener = listener;
        initView();
    }

    /**
     * The layout must be inflated into this view before the findViewById calls, because the two
     * lists are looked up inside it.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_address, this);
        mSelectedCity = -1;
        mSelectedProvince = -1;

        mProvinceList = (GeneralListView) findViewById(R.id.vsa_province_list);
        mCityList = (GeneralListView) findViewById(R.id.vsa_city_list);

        // Pull-to-refresh is switched off on both lists, so they only scroll.
        mProvinceList.setMode(PullToRefreshBase.Mode.DISABLED);
        mCityList.setMode(PullToRefreshBase.Mode.DISABLED);

        mProvinceAdapter = new SelectAddressProvinceAdapter(this, getContext(), SelectAddressItem.class);
        mCityAdapter = new SelectAddressCityAdapter(this, getContext(), SelectAddressItem.class);

        mProvinceList.setAdapter(mProvinceAdapter);
        mCityList.setAdapter(mCityAdapter);

        // Clicks on the view itself go to a toggle listener built with this view.
        setOnClickListener(new SelectAddressToggleListener(this));

        // Only provinces get data here; the city adapter stays empty until it is given a list
        // later, for example by setCurrentAddr.
        mProvinceAdapter.setDatas(RegionData.getProvinces());
    }

    /**
     * An empty province changes nothing. A province name that matches no entry leaves the earlier
     * province index as it was. A city name that matches no entry clears the city index.
     */
    public void setCurrentAddr(String province, String city) {
        if (!TextUtils.isEmpty(province)) {
            List<RegionData.ProvinceInfo> provinces = RegionData.getProvinces();
            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).provinceName.equals(province)) {
                    mSelectedProvince = i;
                    break;
                }
            }

            // This also holds when the name matched nothing but an earlier call left an index, so
            // that earlier province's cities are loaded again.
            if (mSelectedProvince != -1) {
                // city ids are looked up by 1-based province index
                List<RegionData.CityInfo> cities = RegionData.getCities(mSelectedProvince + 1);
                // The index is reset before the search, so an unmatched city leaves -1 rather than
                // the previous value; a null city never equals a name and also gives -1.
                mSelectedCity = -1;
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).cityName.equals(city)) {
                        mSelectedCity = i;
                        break;
                    }
                }

                // The province adapter keeps its data and is only told to redraw after the index
                // change.
                mProvinceAdapter.notifyDataSetChanged();

                mCityAdapter.setDatas(cities);

                ((ListView) mProvinceList.getRefreshableView()).setSelection(mSelectedProvince);
                // The city list is scrolled only when a city matched; otherwise it shows the new
                // data at whatever position it had.
                if (mSelectedCity != -1)
                    ((ListView) mCityList.getRefreshableView()).setSelection(mSelectedCity);
            }
        }
    }

    /**
     * With any context other than a MainActivity this does nothing.
     */
    private void dismissAddressView() {
        if (getContext() instanceof MainActivity)
            ((MainActivity) getContext()).dismissSelectAddressView();
    }

    public void setAutoDismiss(boolean isAutoDismiss) {
        mIsAutoDismiss = isAutoDismiss;
    }

    /**
     * These static accessors give other classes read and write access to this view's private
     * fields, keyed by the owning view.
     */
    public static BaseItemAdapter<RegionData.CityInfo> getCityAdapter(SelectAddressView owner) {
        return owner.mCityAdapter;
    }

    public static SelectAddressItem.SelectAddressListener getCitySelectListener(SelectAddressView owner) {
        return owner.mCitySelectListener;
    }

    public static BaseItemAdapter<RegionData.ProvinceInfo> getProvinceAdapter(SelectAddressView owner) {
        return owner.mProvinceAdapter;
    }

    public static SelectAddressItem.SelectAddressListener getProvinceSelectListener(SelectAddressView owner) {
        return owner.mProvinceSelectListener;
    }

    public static int getCityIndex(SelectAddressView owner) {
        return owner.mSelectedCity;
    }

    public static void setCityIndex(SelectAddressView owner, int index) {
        owner.mSelectedCity = index;
    }

    public static int getProvinceIndex(SelectAddressView owner) {
        return owner.mSelectedProvince;
    }

    public static void setProvinceIndex(SelectAddressView owner, int index) {
        owner.mSelectedProvince = index;
    }

    public static OnAddressSelectedListener getAddressListener(SelectAddressView owner) {
        return owner.mListener;
    }

    public static boolean isAutoDismiss(SelectAddressView owner) {
        return owner.mIsAutoDismiss;
    }

    public static void dismiss(SelectAddressView owner) {
        owner.dismissAddressView();
    }
}
