/*
 * Lets the user search the bank branches for the province, city and bank type passed in the
 * launching intent. On creation the list is set up, and loadBranches asks ShopService for the
 * branch names, handing the reply to a response handler built on this activity. onClick then
 * either narrows the shown list by substring match against mBaseList or reloads when nothing is
 * shown.
 */
package com.duowan.more.ui.discovery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.discovery.view.BankBranchListItemView;
import com.duowan.more.ui.discovery.view.UnknowListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.BankBranchItemClickListener;
import unnamed.BankBranchSearchResponseHandler;
import unnamed.BaseItemAdapter;
import unnamed.ModuleScopes;
import unnamed.ShopService;
import unnamed.ToastUtils;
import unnamed.ViewFinder;

public class BankBranchSearchActivity extends GActivity {

    ViewFinder<EditText> mEditText;
    public BranchAdapter mAdapter;
    /**
     * Full, unfiltered branch names. Every search filters this list, not the one on screen, so a
     * new key can widen the results again.
     */
    public List<String> mBaseList;
    String mSearchKey = "";

    public class BranchAdapter extends BaseItemAdapter {
        public final BankBranchSearchActivity activity = BankBranchSearchActivity.this;
        View.OnClickListener itemClickListener = new BankBranchItemClickListener(this);

        public BranchAdapter(Context context) {
            super(context, new Class[]{BankBranchListItemView.class, UnknowListItem.class});
        }

        /**
         * Only BankBranchListItemView rows receive data, each showing its item's toString(). Rows
         * of the other registered type are left as created.
         */
        @Override
        public void bindItem(View view, int position) {
            if ((view instanceof BankBranchListItemView)) {
                ((BankBranchListItemView) view).update(getItem(position).toString());
            }
        }

        @Override public void onItemCreated(int position, View view) {
            // One listener instance is shared by every created row.
            view.setOnClickListener(itemClickListener);
            super.onItemCreated(position, view);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_bank_branch_search);

        mEditText = new ViewFinder<>(this, R.id.abbs_edit_text);

        GeneralListView listView = (GeneralListView) findViewById(R.id.abbs_list_view);
        GeneraListEmptyView emptyView = new GeneraListEmptyView(this);
        emptyView.setEmptyText(getString(R.string.no_search_data));
        listView.setEmptyView(emptyView);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        mAdapter = new BranchAdapter(this);
        listView.setAdapter(mAdapter);

        loadBranches();
    }

    public void onClick(View view) {
        ActivityHelper.hideKeyboard(this);

        mSearchKey = mEditText.getView().getText().toString().trim();

        // A null or empty shown list triggers a fresh load instead of filtering, so after a search
        // that matches nothing, the next search reloads.
        if (mAdapter.getDatas() != null && !mAdapter.getDatas().isEmpty()) {
            mAdapter.setDatas(filterBranches(mBaseList));
            mAdapter.notifyDataSetChanged();
        } else {
            loadBranches();
        }
    }

    private void loadBranches() {
        // -1 is the default when an extra is absent, and it marks the region as unknown.
        int provinceCode = getIntent().getIntExtra("bank_province_code_key", -1);
        int cityCode = getIntent().getIntExtra("bank_city_code_key", -1);
        String bankType = getIntent().getStringExtra("bank_type_key");

        if (provinceCode == -1 || cityCode == -1) {
            ToastUtils.showToastRes(R.string.your_city_is_wroing);
        }

        ModuleScopes.payScope.get(ShopService.class).loadBankList(bankType, provinceCode, cityCode, new BankBranchSearchResponseHandler(this));
    }

    private List<String> filterBranches(List<String> list) {
        // Returns null when either list is missing, and the adapter then receives that as its
        // data. Example: names ["East Branch", "West Branch"] with key "East" give ["East
        // Branch"]; an empty key keeps every name, because contains("") is always true.
        if ((list == null) || (mBaseList == null)) return null;

        ArrayList result = new ArrayList();
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) return result;
            String branch = (String) iterator.next();
            if (!branch.contains(mSearchKey)) continue;
            result.add(branch);
            continue;
        }
    }

    /**
     * Static entry into the private filter for code outside this class.
     */
    public static List<String> filterBranchesOf(BankBranchSearchActivity activity, List<String> list) {
        return activity.filterBranches(list);
    }
}
