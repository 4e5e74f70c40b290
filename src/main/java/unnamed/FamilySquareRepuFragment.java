/*
 * Pager tab that shows the familyList data as a pull-to-refresh list. The list view and adapter
 * outlive view recreation: setupList builds them once, and later calls only refresh the display.
 * Data arrives through a Kvo binding on the user data's familyList, which setDatas pushes into the
 * adapter. loadData both binds and requests the list, while a pull-down requests it with a reply
 * callback. The needRefresh flag holds back the first load of a tab that is not shown first, until
 * the tab gains focus or its empty view is tapped.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.family.view.FamilySquareHeadListItem;
import com.duowan.more.ui.family.view.FamilySquareListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class FamilySquareRepuFragment extends PagerFragment {

    /**
     * True while this tab still owes its first load; it is cleared before loadData runs, so that
     * load happens once.
     */
    boolean needRefresh;

    GeneralListView listView;

    private EndlessItemAdapter<JGroupInfo> adapter;
    private boolean isFirstInit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so the fragment has to be created with an arguments
        // Bundle.
        isFirstInit = getArguments().getBoolean("is_fragment_first_init");
        // 首次进来，本来就会刷新，所以不需要重新标记到
        needRefresh = !isFirstInit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the existing list view keeps the adapter and listeners already attached to it.
        if (listView == null) {
            listView = new GeneralListView(getActivity());
        }
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    private void setupList() {
        boolean isNeedLoad = false;
        // Only the first setup wires the listeners, empty view and adapter; adapter becomes null
        // again only in onDestroy.
        if (adapter == null) {
            isNeedLoad = true;
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setOnRefreshListener(new FamilySquareRepuRefreshListener(this));
            GeneraListEmptyView emptyView = new GeneraListEmptyView(getActivity());
            emptyView.setOnClickListener(new FamilySquareRepuEmptyClickListener(this));
            emptyView.setEmptyText(getString(R.string.family_square_list_empty_tips));
            listView.setEmptyView(emptyView);

            adapter = new FamilySquareRepuAdapter(this, getActivity(), FamilySquareHeadListItem.class, FamilySquareListItem.class);
            listView.setAdapter(adapter);
        }

        // On a recreated view the data is already there, so it just stops any refresh indicator
        // and redraws. On first setup, only the first-shown tab loads now, and the others wait for
        // needRefresh.
        if (isNeedLoad == false) {
            listView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        } else if (isFirstInit) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listView != null) {
            ViewGroup parent = (ViewGroup) listView.getParent();
            // The list view is kept across view recreation, so it is detached from its old parent
            // before onCreateView returns it again.
            parent.removeView(listView);
        }
    }

    final void loadData() {
        // Binding before requesting lets the requested list reach setDatas.
        Kvo.bind(DataModules.userData.get(), this);
        ModuleScopes.userScope.get(UserService.class).requestFamilyList(null);
    }

    final void refreshData() {
        // Does not bind; the rows update through the existing binding, and the callback handles
        // only the reply's outcome.
        ModuleScopes.userScope.get(UserService.class).requestFamilyList(new FamilySquareRepuRequestCallback(this));
    }

    private void unregisterDataListener() {
        Kvo.unbind(DataModules.userData.get(), this);
    }

    @KvoAnnotation(name = "familyList", targetClass = UserState2.class, mode = 1)
    public void setDatas(KvoEvent kvoEvent) {
        if (adapter != null) {
            adapter.setDatas((List<JGroupInfo>)kvoEvent.value);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list view and adapter are dropped only here, not in onDestroyView, after the data
        // binding is removed.
        unregisterDataListener();
        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
        if (adapter != null) {
            adapter.release2();
            adapter = null;
        }
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }
        // The tab view is reported every time the tab gains focus, whether or not it loads.
        StatTracker.reportEvent(getHostActivity(), AccountApi.getCurrentUid(), "family_square_repu_tab");
    }

    @Override
    public void onReFocus() {
        super.onReFocus();
        if (listView != null) {
            ListView list = listView.getRefreshableView();
            // Focusing the tab again scrolls the list back to the top.
            list.smoothScrollToPosition(0);
        }
    }

}
