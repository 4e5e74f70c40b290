/*
 * Shows up to two families side by side as choices in a chooser, with the current one marked
 * selected. update stores both groups, sets selection from the current id and binds each group
 * through Kvo so setName fills the matching text. The E_SelectFamilyChanged handler moves the
 * selection when another choice is made. Click listeners receive this view and read groups and
 * texts back through the static getters.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import unnamed.FamilyChooseItemClickListener;
import unnamed.FamilyChooseItemSecondClickListener;
import unnamed.EventBus;
import unnamed.Kvo;
import unnamed.Tracer;
import unnamed.KvoEvent;

public class FamiliChooseItem extends RelativeLayout {
	private TextView mItem1;
	private JGroupInfo mGroup1;
	private TextView mItem2;
	private JGroupInfo mGroup2;

	public FamiliChooseItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	public FamiliChooseItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public FamiliChooseItem(Context context) {
		super(context);
		initViews(); 
	}

	public static TextView getItem1(FamiliChooseItem item) {
		return item.mItem1;
	}
	
	public static JGroupInfo getGroup1(FamiliChooseItem item) {
		return item.mGroup1;
	}
	
	public static TextView getItem2(FamiliChooseItem item) {
		return item.mItem2;
	}

	public static JGroupInfo getGroup2(FamiliChooseItem item) {
		return item.mGroup2;
	}
	
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_family_choose_item, this);
		mItem1 = (TextView) findViewById(R.id.vfci_first);
		mItem2 = (TextView) findViewById(R.id.vfci_second);
		mItem1.setOnClickListener(new FamilyChooseItemClickListener(this));
		mItem2.setOnClickListener(new FamilyChooseItemSecondClickListener(this));
	}

	/**
	 * item1 must be non-null because its gid is read; a null item2 hides the second slot with
	 * INVISIBLE, which keeps its space in the layout.
	 */
	public void update(long currentId, JGroupInfo item1, JGroupInfo item2) {
		// Releasing the old groups before the fields are overwritten stops their name changes from
		// reaching this row.
		unbindGroups();
		mGroup1 = item1;
		mGroup2 = item2;
		mItem2.setVisibility(item2 == null ? View.INVISIBLE : View.VISIBLE);
		if (item2 != null) {
			mItem2.setSelected(currentId == item2.gid);
		}
		mItem1.setSelected(currentId == item1.gid);
		bindGroups();
	}
	
    private void bindGroups() {
		if (mGroup1 != null) {
			Kvo.bind(mGroup1, this);
		}
		
		if (mGroup2 != null) {
			Kvo.bind(mGroup2, this);
		}
    }

    private void unbindGroups() {
	    if (mGroup1 != null) {
			Kvo.unbind(mGroup1, this);
		}

		if (mGroup2 != null) {
			Kvo.unbind(mGroup2, this);
		}
    }

	@KvoAnnotation(name = "name", order = 1, targetClass = JGroupInfo.class)
	public void setName(KvoEvent event) {
		// One handler serves both groups, so the event source picks the text to change; if one
		// group fills both slots, both texts change.
		if (event.source == mGroup1) {
			mItem1.setText(event.getValue(String.class, ""));
		}
		
		if (event.source == mGroup2) {
			mItem2.setText(event.getValue(String.class, ""));
		}
	}
	
	@FwEventAnnotation(name = "E_SelectFamilyChanged", thread = 1)
	public void onSelectFamilyChanged(EventBus.Event2 event2) {
		// the first event argument is the selected family id
		long id = (Long) EventBus.Event2.getArgs(event2)[0];
		// Reads mGroup1.gid, so update must have run before this event arrives; an empty second
		// slot is always deselected.
		mItem1.setSelected(id == mGroup1.gid);
		mItem2.setSelected(mGroup2 != null && id == mGroup2.gid);
	}
	
	@Override
	protected void onDetachedFromWindow() {
	    super.onDetachedFromWindow();
	    unbindGroups();
	    // Paired with Tracer.acquire in onAttachedToWindow, so each attach is matched by one
	    // release.
	    Tracer.release(this);
	}
	

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Tracer.acquire(this);
	}

}
