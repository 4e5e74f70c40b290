/*
 * Shows a family's intro and its showing list inside the detail pager. A header view set to the
 * group id and a footer wrap a list whose rows hold three groups each. Loading posts
 * FamilyShowingLoadTask to the working thread, which binds dataLoader to the group's state and
 * requests images. The list then arrives through setDatas, which also switches the footer's empty
 * display. A fragment flagged is_fragment_first_init loads once its list is built, and others load
 * on their first onGetFocus; onDestroy queues the release and frees the views and the adapter.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilyDetailShowingListView;
import com.duowan.more.ui.family.view.FamilyIntroFooterView;
import com.duowan.more.ui.family.view.FamilyIntroHeaderView;
import com.duowan.more.ui.family.view.FamilyShowingListItemView;

import java.util.List;

public class FamilyShowingFragment extends PagerFragment {

    /**
     * Package-visible because the adapter's loadMore and both tasks read it.
     */
    long groupId;

    private ListView listView;

    private BaseListAdapter<JGroupInfo> adapter;

    private FamilyIntroHeaderView headerView;

    private FamilyIntroFooterView footerView;

    /**
     * Created in onCreate; the load task binds it and the release task clears it.
     */
    KvoBinder dataLoader;

    private boolean firstInit;
    private boolean loadOnFocus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataLoader = new KvoBinder(this);

        Bundle arg = getArguments();
        groupId = arg.getLong("group_id");
        firstInit = arg.getBoolean("is_fragment_first_init");
        loadOnFocus = !firstInit;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list view is built once and returned again, keeping its header, footer and adapter.
        if (listView == null) {
            listView = new FamilyDetailShowingListView(getActivity());
        }
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    private void initList() {
        boolean initSuc = false;
        // Header, footer and adapter are attached once per fragment instance, because the adapter
        // is nulled only in onDestroy.
        if (adapter == null) {
            headerView = new FamilyIntroHeaderView(getActivity());
            footerView = new FamilyIntroFooterView(getActivity());
            headerView.setGid(groupId);
            listView.addHeaderView(headerView);
            listView.addFooterView(footerView);

            adapter = new FamilyShowingAdapter(this, getActivity(), FamilyShowingListItemView.class);
            listView.setAdapter(adapter);

            initSuc = true;
        }
        // Only a freshly built adapter on the first page starts a load; a re-created view reuses
        // the existing adapter untouched.
        if (initSuc) {
            if (firstInit) {
                loadShowing();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept list view so a later onCreateView can attach it to a new container.
        if (listView != null) {
            ((ViewGroup) listView.getParent()).removeView(listView);
        }
    }

    private void loadShowing() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyShowingLoadTask(this), 100L);
    }

    private void releaseShowing() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyShowingReleaseTask(this), 100L);
    }

    /**
     * Receives the showingList property of the bound group state as the full item list.
     */
    @KvoAnnotation(name = "showingList", targetClass = UserState2.GroupState.class, flag = 1)
    public void setDatas(KvoEvent event) {
        // Ignores events that arrive after onDestroy has dropped the adapter.
        if (adapter == null) {
            return ;
        }

        @SuppressWarnings("unchecked")
        List<JGroupInfo> datas = (List<JGroupInfo>) event.value;
        adapter.setDatas(datas);
        // An empty list turns the footer's empty display on, and any item turns it off.
        footerView.setEmptyShow(datas.isEmpty());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The binding release is posted 100 ms later on the working thread; the view and the
        // adapter are dropped right away.
        releaseShowing();

        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
        if (adapter != null) {
            adapter.release2();
            adapter = null;
        }
        // The header was given the group id in initList and is released separately here.
        if (headerView != null) {
            headerView.release();
        }
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // No statistics event is reported on focus here; only the first load depends on
        // loadOnFocus.
        if (loadOnFocus) {
            loadOnFocus = false;
            loadShowing();
        }
    }
}
