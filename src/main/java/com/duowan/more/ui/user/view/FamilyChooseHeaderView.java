/*
 * Header row of the family chooser offering the choice of no family, selected when the family id
 * is -1. update sets the selection from a given id, and the E_SelectFamilyChanged handler keeps it
 * in step afterwards. The click listener receives this view and reaches the text through
 * getNotJoinFamilyText.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.R;

import unnamed.FamilyChooseHeaderClickListener;
import unnamed.EventBus;
import unnamed.Tracer;

public class FamilyChooseHeaderView extends RelativeLayout {
	private TextView mNotJoinFamilyText;
	
	public FamilyChooseHeaderView(Context context) {
	    super(context);
	    initViews();
    }
	
	public static TextView getNotJoinFamilyText(FamilyChooseHeaderView view) {
		return view.mNotJoinFamilyText;
	}

	private void initViews() {
	    LayoutInflater.from(getContext()).inflate(R.layout.view_famili_choose_header, this);
	    
	    mNotJoinFamilyText = (TextView)findViewById(R.id.vfch_not_join_family);
	    mNotJoinFamilyText.setOnClickListener(new FamilyChooseHeaderClickListener(this));
    }

	public void update(long currentFamilyId) {
		// -1 is the id for no family here; any other id clears the selection.
		mNotJoinFamilyText.setSelected(currentFamilyId == -1);
    }
	
	@Override
	protected void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    // Acquired on every attach, matching the release on every detach.
	    Tracer.acquire(this);
	}

	@Override
	protected void onDetachedFromWindow() {
	    super.onDetachedFromWindow();
	    Tracer.release(this);
	}

	@FwEventAnnotation(name = "E_SelectFamilyChanged", thread = 1)
    public void onSelectFamilyChanged(EventBus.Event2 event) {
        long id = (Long) EventBus.Event2.getArgs(event)[0];
		mNotJoinFamilyText.setSelected(id == -1);
    }
}
