/*
 * Shows one selectable province or city name in an address picker. The province and city update
 * overloads turn their region record into text and delegate to the text overload, which stores the
 * list position and applies the selected or normal look. Clicks go to
 * SelectAddressItemClickListener, and the static getters expose the stored position and listener;
 * setChecked changes the look without changing the text.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.DensityUtil;
import unnamed.RegionData;
import unnamed.SelectAddressItemClickListener;

public class SelectAddressItem extends RelativeLayout {
	
	private TextView mTextView;
	private SelectAddressListener mListener;
	private int mPosition;
	
	public SelectAddressItem(Context context) {
		super(context);
		initView();
	}
	
	public SelectAddressItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public SelectAddressItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_select_address_item, this);
		mTextView = (TextView) findViewById(R.id.vsai_text);
		setOnClickListener(new SelectAddressItemClickListener(this));
	}
	
	public void setSelectAddressListener(SelectAddressListener listener) {
		mListener = listener;
	}
	
	public void update(int position, boolean isSelected, String text) {
		// The position is kept for the click path, which reads it through getPosition.
		mPosition = position;
		mTextView.setText(text);
		setIsSelectedAddr(isSelected);
	}
	
	public void update(int position, boolean isSelected, RegionData.ProvinceInfo provinceBean) {
		// Only ids 5 and 8 are cut to 3 characters and ids 20, 26, 30, 31, 32 and 33 to 2; every
		// other id keeps its full name.
		String provinceText = provinceBean.provinceName;
		// 部分省份名称只显示前几个字
		switch(provinceBean.provinceId) {
		case 5:
		case 8:
			provinceText = provinceText.substring(0, 3);
			break;
		case 20:
		case 26:
		case 30:
		case 31:
		case 32:
		case 33:
			provinceText = provinceText.substring(0, 2);
			break;
		default:
			break;
		}
		update(position, isSelected, provinceText);
	}
	
	public void update(int position, boolean isSelected, RegionData.CityInfo cityBean) {
		update(position, isSelected, cityBean.cityName);
	}
	
	/**
	 * Item选中颜色和背景
	 */
	private void setIsSelectedAddr(boolean isSelectedAddr) {
		if (isSelectedAddr) {
			// The selected and normal states differ only in text color and background drawable.
			mTextView.setTextColor(0xFFFFFFFF);
			mTextView.setBackgroundResource(R.drawable.background_select_address_item_selected);
		} else {
			mTextView.setTextColor(0xFFF191A6);
			mTextView.setBackgroundResource(R.drawable.background_select_address_item_normal);
		}
		// Gravity and padding are applied after the background because setBackgroundResource can
		// replace the view's padding with the drawable's own; the padding is 4 dp left and right,
		// converted to pixels.
		mTextView.setGravity(Gravity.CENTER);
		mTextView.setPadding(DensityUtil.dip2px(getContext(), 4.0F), 0, DensityUtil.dip2px(getContext(), 4.0F), 0);
	}
	
	public interface SelectAddressListener {
		public void onSelect(int position);
	}

	/**
	 * Returns null until setSelectAddressListener has been called.
	 */
	public static SelectAddressListener getListener(SelectAddressItem owner) {
		return owner.mListener;
	}

	public static int getPosition(SelectAddressItem owner) {
		return owner.mPosition;
	}

	public static void setChecked(SelectAddressItem owner, boolean checked) {
		owner.setIsSelectedAddr(checked);
	}
}
