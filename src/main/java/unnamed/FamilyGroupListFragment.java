/*
 * Shows a family's groups in a pull-to-refresh list inside the detail pager. Loading posts
 * FamilyGroupLoadTask to the working thread, which binds dataLoader to the group list data and
 * requests notices; rows then arrive through setDatas, picked out by this fragment's groupId. A
 * fragment created with is_fragment_first_init loads as soon as its list is built; others wait for
 * their first onGetFocus. Pulling down calls refreshGroups, whose callback stops the refresh
 * indicator, and onDestroy queues FamilyGroupReleaseTask to clear the bindings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.family.view.FamilyGroupListNormalItem;
import com.duowan.more.ui.family.view.FamilyGroupListUnknownItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class FamilyGroupListFragment extends PagerFragment {

    /**
     * Package-visible so FamilyGroupRefreshCallback can end the refresh; it is kept across view
     * re-creation and nulled in onDestroy.
     */
    GeneralListView listView;

    private BaseListAdapter<JGroupInfo> adapter;

    /**
     * Created in onCreate, before any load task can be posted; FamilyGroupLoadTask binds it and
     * FamilyGroupReleaseTask clears it.
     */
    KvoBinder dataLoader;

    /**
     * Read by the adapter's loadMore, by refreshGroups, by the load task and by setDatas to pick
     * this group's list.
     */
    long groupId;

    private boolean firstInit;
    private boolean loadOnFocus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataLoader = new KvoBinder(this);

        Bundle arg = getArguments();
        groupId = arg.getLong("group_id");
        firstInit = arg.getBoolean("is_fragment_first_init");
        // loadOnFocus is the opposite of firstInit, so the first load comes either from initList
        // or from the first onGetFocus, never from both.
        loadOnFocus = !firstInit;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list view is built once and returned again on later view creations, so its adapter
        // and scroll state carry over.
        if (listView == null) {
            listView = new GeneralListView(getActivity());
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
        // Setup runs once per fragment instance, because the adapter is nulled only in onDestroy.
        if (adapter == null) {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setOnRefreshListener(new FamilyGroupRefreshListener(this));

            GeneraListEmptyView empty = new GeneraListEmptyView(getActivity());
            TextView emptyTextView = empty.getEmptyTextView();
            emptyTextView.setSingleLine(false);
            emptyTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyTextView.getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dip2px(getActivity(), -15f);
            empty.setEmptyText(getString(R.string.family_group_empty_tips));
            listView.setEmptyView(empty);

            adapter = new FamilyGroupListAdapter(this, getActivity(), FamilyGroupListNormalItem.class,
                    FamilyGroupListUnknownItem.class);
            listView.setAdapter(adapter);

            initSuc = true;
        }
        // A re-created view only re-notifies the existing adapter; a freshly built adapter
        // triggers the first load when this is the first page.
        if (initSuc == false) {
            adapter.notifyDataSetChanged();
        } else {
            if (firstInit) {
                loadGroups();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept list view so the next onCreateView can return it and have it added to
        // a new container; Android refuses to add a view that still has a parent.
        if (listView != null) {
            ((ViewGroup) listView.getParent()).removeView(listView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The binding release is only queued here, 100 ms later on the working thread, while the
        // view and adapter below are dropped right away.
        releaseGroups();

        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
        if (adapter != null) {
            adapter.release2();
            adapter = null;
        }
    }

    /**
     * Pull-down path: unlike the initial load it passes a callback, so the refresh indicator is
     * stopped on both reply and timeout.
     */
    final void refreshGroups() {
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchNotices(groupId, new FamilyGroupRefreshCallback(this));
    }

    /**
     * Receives the whole familyGroupListMap from GroupListModel, a LongSparseArray keyed by group
     * id.
     */
    @KvoAnnotation(name = "familyGroupListMap", targetClass = GroupListModel.class, flag = 1)
    public void setDatas(KvoEvent event) {
        // Events that arrive after onDestroy find no adapter and are ignored.
        if (adapter == null) {
            return ;
        }

        @SuppressWarnings("unchecked")
        KvoList<JGroupInfo> datas = (KvoList<JGroupInfo>) (((LongSparseArray<KvoList<JGroupInfo>>) event.value).get(groupId));
        // If the map has no entry for this group, the current rows are left as they are.
        if (datas != null) {
            adapter.setDatas(datas);
        }
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // The enter_family_group event is reported on every focus; the load happens only on the
        // first focus of a fragment that did not load in initList.
        StatTracker.reportEvent(this.getHostActivity(), AccountApi.getCurrentUid(), "enter_family_group");
        if (loadOnFocus) {
            loadOnFocus = false;
            loadGroups();
        }
    }

    private void loadGroups() {
        // The load is posted to the working thread with a 100 ms delay rather than run on the
        // calling thread.
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyGroupLoadTask(this), 100L);
    }

    private void releaseGroups() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyGroupReleaseTask(this), 100L);
    }
}
