/*
 * Two-level province and city picker popup. loadAddressData reads the province XML resource into
 * parallel name and code lists with an empty city list for each province. It then reads the
 * countries XML and appends each city name to its province's list, matched by numeric code. The
 * constructor loads the data before handing the lists to setPicker. show() opens the popup at the
 * bottom and preselects a province and city by name. AddressPickerListener reaches the lists and
 * listener through the static accessors, and dismiss() empties the lists.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.duowan.more.R;

import java.util.ArrayList;

import unnamed.AddressPickerListener;
import unnamed.AppContext;
import unnamed.AppLogger;

public class AddressPopWindow extends OptionsPopupWindow{
    
    /**
     * The three lists are parallel: index i in each describes the same province.
     */
    private ArrayList<String> mProvinceNameList = new ArrayList<String>();
    private ArrayList<String> mProvinceCodeList = new ArrayList<String>();
    private ArrayList<ArrayList<String>> mCityNameList = new ArrayList<ArrayList<String>>();
    private AddressSelectListener mListener;
    public AddressPopWindow(Context context, AddressSelectListener listener) {
        super(context);
        initOptions();
        mListener = listener;
    }

    private void initOptions() { 
        loadAddressData();
        setOnoptionsSelectListener(new AddressPickerListener(this));
        setPicker(mProvinceNameList, mCityNameList, true);
    }

    /**
     * An unknown province leaves the selection untouched; a known province with an unknown city
     * selects that province's first city.
     */
    public void show(String provinceName, String cityName, View parent) { 
        showAtLocation(parent, Gravity.BOTTOM, 0 , 0);
        int provinceIndex = mProvinceNameList.indexOf(provinceName);
        if (provinceIndex != -1) {
            int cityIndex = mCityNameList.get(provinceIndex).indexOf(cityName);
            if (cityIndex != -1) {
                setSelectOptions(provinceIndex, cityIndex);
            } else {
                setSelectOptions(provinceIndex, 0);
            }
        }
    }

    private void loadAddressData() {
        XmlResourceParser xmlParser = null;
        try {
            mProvinceNameList.clear();
            mProvinceCodeList.clear();
            mCityNameList.clear();

            // Tag and attribute names read from the two XML resources.
            String provinceName = "ProvinceName";
            String code = "Code";
            String provinceTag = "Province";
            String cityNameAttr = "CountryName";
            String directPCode = "PCode";
            String cityTag = "Country";

            String provinceCode = "";
            // Maps a province's numeric code to the same ArrayList stored in mCityNameList, so
            // adding a city through the map fills the picker's data directly.
            SparseArray<ArrayList<String>> cityCodeList = new SparseArray<ArrayList<String>>();

            xmlParser = AppContext.context.getResources().getXml(R.xml.province);
            int eventType = xmlParser.getEventType();
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlResourceParser.START_TAG:
                        String strNode = xmlParser.getName();
                        if (strNode.equals(provinceTag)) {
                            provinceCode = xmlParser.getAttributeValue(null, code);
                            // A province entry with code "-1" is skipped entirely.
                            if (!provinceCode.equals("-1")) {
                                mProvinceNameList.add(xmlParser.getAttributeValue(null, provinceName));
                                mProvinceCodeList.add(provinceCode);
                                mCityNameList.add(new ArrayList<String>());
                                // Integer.valueOf throws on a non-numeric code; the catch below
                                // logs it and loading stops with the lists partly filled.
                                cityCodeList.put(Integer.valueOf(provinceCode), mCityNameList.get(mCityNameList.size()-1));
                            }
                        }
                        break;
                }
                eventType = xmlParser.next();
            }

            // The province parser is closed before the variable is reused; finally closes only the
            // one held last.
            xmlParser.close();
            xmlParser = AppContext.context.getResources().getXml(R.xml.countries);
            int index = -1;
            eventType = xmlParser.getEventType();
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlResourceParser.START_TAG:
                        String strNode = xmlParser.getName();
                        if (strNode.equals(cityTag)) {
                            provinceCode = xmlParser.getAttributeValue(null, directPCode);
                            index = Integer.valueOf(provinceCode);
                            // A city whose PCode matches no loaded province gets null from the
                            // map; the resulting exception is caught and logged, and later cities
                            // are not loaded.
                            cityCodeList.get(index).add(xmlParser.getAttributeValue(null, cityNameAttr));
                        }
                        break;
                }
                eventType = xmlParser.next();
            }
            // Clears only the lookup map; the city lists it pointed to stay in mCityNameList.
            cityCodeList.clear();
        } catch (Exception e) {
            AppLogger.logErrorFormat(null, "loadProvinces | %s", e);
        } finally {
            if (xmlParser != null) {
                xmlParser.close();
            }
        }
    }
    
    /**
     * Inner city lists are cleared as well, so any list the picker still holds is empty too.
     */
    private void clearLists() { 
        mProvinceNameList.clear();
        mProvinceCodeList.clear();
        for (ArrayList<String> list : mCityNameList) {
            list.clear();
        }
        mCityNameList.clear();
    }

    public interface AddressSelectListener { public void onSelect(String provinceName, String cityName); }

    /**
     * Raw-typed accessors used by AddressPickerListener to turn selected indexes back into names
     * and report them to the listener.
     */
    public static ArrayList getProvinceNames(AddressPopWindow window) { return window.mProvinceNameList; }
    public static ArrayList getCityNames(AddressPopWindow window) { return window.mCityNameList; }
    public static AddressSelectListener getListener(AddressPopWindow window) { return window.mListener; }

    public static void clearWindow(AddressPopWindow window) { window.clearLists(); }

    @Override
    public void dismiss() {
        super.dismiss();
        clearLists();
    }
    
}
