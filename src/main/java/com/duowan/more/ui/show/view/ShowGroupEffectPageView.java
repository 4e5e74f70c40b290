/*
 * Shows one page of up to four group effects. The constructor inflates a layout that holds four
 * item views. update then gives each item the effect at its own index in the list, or null when
 * the list is shorter, so a short last page still updates every slot.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupEffect;

import java.util.ArrayList;

public class ShowGroupEffectPageView extends LinearLayout {
	private ShowGroupEffectItemView effectItem1, effectItem2, effectItem3, effectItem4;
	
	public ShowGroupEffectPageView(Context context) {
		super(context);
		initViews();
	}
	
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_show_group_effect_page, this);
		
		effectItem1 = (ShowGroupEffectItemView) findViewById(R.id.vsgep_1);
		effectItem2 = (ShowGroupEffectItemView) findViewById(R.id.vsgep_2);
		effectItem3 = (ShowGroupEffectItemView) findViewById(R.id.vsgep_3);
		effectItem4 = (ShowGroupEffectItemView) findViewById(R.id.vsgep_4);
	}
	
	/**
	 * effects must not be null. For a list of two, items 1 and 2 get their effects and items 3 and
	 * 4 get null.
	 */
	public void update(ArrayList<JGroupEffect> effects) {
		effectItem1.update(getEffectAt(effects, 0));
		effectItem2.update(getEffectAt(effects, 1));
		effectItem3.update(getEffectAt(effects, 2));
		effectItem4.update(getEffectAt(effects, 3));
	}
	
	/**
	 * Returns null instead of throwing when the index is past the end of the list; entries after
	 * index 3 are never read.
	 */
	private static JGroupEffect getEffectAt(ArrayList<JGroupEffect> effects, int i) {
		return effects.size() <= i ? null : effects.get(i);
	}
}
