/*
 * Lists a family's contribute members in a pull-to-refresh list inside the detail pager. The first
 * load posts FamilyMemberLoadTask to the working thread after 100 ms; rows then arrive through
 * setDatas when GroupMemberModel's ContributeMemberList changes. A fragment flagged
 * is_fragment_first_init loads once its list is built; others load on their first onGetFocus.
 * Pull-down calls refreshMembers, whose callback stops the refresh indicator. onDestroy queues
 * FamilyMemberReleaseTask and then drops the view and the adapter.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.family.view.FamilyDetailMemberNormalItem;
import com.duowan.more.ui.family.view.FamilyDetailMemberUnknownItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class FamilyMemberListFragment extends PagerFragment {

    /**
     * Package-visible so FamilyMemberRefreshCallback can end the refresh; it is nulled in
     * onDestroy.
     */
    GeneralListView listView;

    private BaseListAdapter<JGroupMember> adapter;

    /**
     * Created in onCreate, so it exists before any load or release task is posted with this
     * fragment.
     */
    KvoBinder dataLoader;

    /**
     * Read by the adapter's loadMore and by refreshMembers.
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
        // Exactly one of the two paths, initList or the first onGetFocus, performs the first load,
        // depending on this flag.
        loadOnFocus = !firstInit;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list view is built once and reused, so a re-created view keeps its adapter.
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
        // Runs once per instance; the adapter is cleared only in onDestroy.
        if (adapter == null) {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setOnRefreshListener(new FamilyMemberRefreshListener(this));

            GeneraListEmptyView empty = new GeneraListEmptyView(getActivity());
            empty.setEmptyText(getString(R.string.family_members_empty_tips));
            listView.setEmptyView(empty);

            adapter = new FamilyMemberListAdapter(this, getActivity(), FamilyDetailMemberNormalItem.class,
                    FamilyDetailMemberUnknownItem.class);
            listView.setAdapter(adapter);

            initSuc = true;
        }
        // A re-created view only refreshes the existing rows; a new adapter on the first page
        // starts the load.
        if (initSuc == false) {
            adapter.notifyDataSetChanged();
        } else {
            if (firstInit) {
                loadMembers();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the kept list view from its old container so it can be returned and attached again
        // by onCreateView.
        if (listView != null) {
            ((ViewGroup) listView.getParent()).removeView(listView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The release is posted with a 100 ms delay on the working thread, while the view and
        // adapter are dropped at once.
        releaseMembers();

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
     * Unlike the first load, this request carries a callback so the pull-down indicator is stopped
     * on both reply and timeout.
     */
    final void refreshMembers() {
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).requestContributeMembers(groupId,
                new FamilyMemberRefreshCallback(this));
    }

    /**
     * The event value is used directly as the full row list, with no lookup by groupId.
     */
    @KvoAnnotation(name = "ContributeMemberList", targetClass = GroupMemberModel.class, flag = 1)
    public void setDatas(KvoEvent event) {
        // Events that come after onDestroy are ignored.
        if (adapter == null) {
            return ;
        }

        @SuppressWarnings("unchecked")
        List<JGroupMember> datas = (List<JGroupMember>) event.value;
        adapter.setDatas(datas);
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        // check_family_members is reported on every focus, while loadOnFocus allows only one load.
        StatTracker.reportEvent(this.getHostActivity(), AccountApi.getCurrentUid(), "check_family_members");
        if (loadOnFocus) {
            loadOnFocus = false;
            loadMembers();
        }
    }

    /**
     * The load is deferred 100 ms onto the working thread rather than run on the calling thread.
     */
    private void loadMembers() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyMemberLoadTask(this), 100L);
    }

    private void releaseMembers() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new FamilyMemberReleaseTask(this), 100L);
    }
}
