/*
 * Shows the user's products in a pull-to-refresh list inside a mall pager page. The list is placed
 * into the inflated root, the myProductList property of UserWalletData is bound to setDatas
 * through KvoBinder, and a load request is sent. Pulling down repeats that request with
 * MyProductRespondCallback, which ends the refresh spinner. Data arriving through the binding
 * replaces the adapter contents.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.discovery.view.MyProductItemView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import protocol.UserProduct;

public class MyProductFragment extends PagerFragment {
    private BaseItemAdapter<UserProduct> adapter;
    PullToRefreshListView listView;
    private ViewGroup rootView;
    private ViewGroup recordView;
    private KvoBinder presenter = new KvoBinder(this);
    /**
     * Shared with MyProductRefreshListener, so pull-down refreshes use the same callback as the
     * first load.
     */
    Request.ResponseCallback refreshListener = new MyProductRespondCallback(this);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_mall_sec_production, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecordList();
        loadMyProducts();
    }

    private void setupRecordList() {
        // The record view is built once and kept when the view is recreated; only its attachment
        // to the new root is repeated below.
        if (recordView == null) {
            recordView = (ViewGroup) LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_mall_record, null);
            listView = (PullToRefreshListView) recordView.findViewById(R.id.anp_list);
            GeneraListEmptyView generaListEmptyView = new GeneraListEmptyView(getHostActivity());
            generaListEmptyView.setEmptyText(getString(R.string.no_record));
            listView.setEmptyView(generaListEmptyView);
            listView.setOnRefreshListener(new MyProductRefreshListener(this));
            adapter = new MyProductAdapter(this, getHostActivity(), MyProductItemView.class);
            listView.setAdapter(adapter);
        }

        // -1 for both sizes is MATCH_PARENT, so the list fills the root.
        rootView.addView(recordView, new android.view.ViewGroup.LayoutParams(-1, -1));
    }

    private void loadMyProducts() {
        UserWalletData userWalletData = DataModules.payData.get(UserWalletData.class);
        // The bound name must match the name in the KvoAnnotation on setDatas.
        presenter.bind("myProductList", userWalletData);
        ShopRequests.loadMyProducts(refreshListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.adapter != null) {
            adapter.setDatas(null);
            adapter = null;
        }
        listView = null;
        recordView = null;
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The record view is detached here because setupRecordList adds it to a newly inflated
        // root next time, and a view cannot have two parents.
        rootView.removeView(recordView);
    }

    @KvoAnnotation(name = "myProductList", targetClass = UserWalletData.class, thread = 1)
    public void setDatas(KvoEvent b1) {
        // Updates that arrive after onDestroy are ignored because the adapter has been set to
        // null.
        if(adapter != null) {
            adapter.setDatas((List<UserProduct>) b1.value);
        }
    }


}
