/*
 * Inflates a list row with one text view that shows a bank branch name, and tags the row with that
 * same name.
 */
package com.duowan.more.ui.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.ViewFinder;

public class BankBranchListItemView extends RelativeLayout {

    ViewFinder<TextView> mName;

    public BankBranchListItemView(Context context) {
        super(context);
        initView();
    }

    public BankBranchListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BankBranchListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Each of the three constructors calls this, so the row looks the same however it is created.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bank_branch_list_item, this);
        mName = new ViewFinder<TextView>(this, R.id.vbbli_name);
    }

    public void update(final String bankBranch) {
        mName.getView().setText(bankBranch);
        // Tagging the row with the branch name lets code that holds only the view read back the
        // name it shows.
        this.setTag(bankBranch);
    }
    
}
