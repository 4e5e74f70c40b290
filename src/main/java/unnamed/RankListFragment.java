/*
 * Shows one rank list in a pull-to-refresh list with a header view and an empty view, for the rank
 * type passed in the arguments. Data arrives through a KVO binding on the rank list: setDatas
 * hands the id list to both the header and the paged adapter. A fragment flagged as first init
 * loads when its list is built; any other loads the first time it gains focus. The list view and
 * adapter survive view recreation; a rebuilt view only ends the refresh and redraws.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.rank.view.GeneralRankItem;
import com.duowan.more.ui.rank.view.MainRankHeaderView;
import com.duowan.more.ui.rank.view.MainRankListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import protocol.SexType;
import protocol.UserSortBy;

public class RankListFragment extends PagerFragment {

    /**
     * Non-null means the list has been set up; initList uses this to tell a first build from a
     * rebuilt view.
     */
    private EndlessItemAdapter<Long> adapter;
    GeneralListView listView;
    private MainRankHeaderView headerView;
    private boolean firstInit;
    /**
     * Pending-load flag, cleared before each deferred load so that it triggers only once.
     */
    boolean needsLoad;
    /**
     * UserSortBy value used for requests; -1 when the argument is missing.
     */
    int rankType;
    KvoBinder binder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binder = new KvoBinder(this);
        firstInit = this.getArguments().getBoolean("is_fragment_first_init");
        // Only fragments that do not load at build time wait for focus to load.
        needsLoad = !firstInit;
        this.rankType = this.getArguments().getInt("user_rank_type", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reused across view recreation; onDestroyView detaches it from its old parent so it can
        // be returned again.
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
        boolean justCreate = false;
        if (adapter == null) {
            justCreate = true;
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setOnRefreshListener(new RankPullRefreshListener(this));

            headerView = new MainRankHeaderView(getHostActivity());
            headerView.setRankType(rankType);
            ListView refreshableView = listView.getRefreshableView();
            // The header is added before setAdapter, which older ListView versions require.
            refreshableView.addHeaderView(headerView);
            
            GeneraListEmptyView emptyView = new GeneraListEmptyView(getActivity());
            emptyView.setOnClickListener(new RankEmptyRetryListener(this));
            emptyView.setEmptyText(getString(R.string.rank_list_empty_tips));
            listView.setEmptyView(emptyView);

            adapter = new RankListPagedAdapter(this, getActivity(), MainRankListItem.class);
            listView.setAdapter(adapter);
        }

        // A rebuilt view only stops any running refresh and redraws the data it already has. A
        // first build loads now when firstInit is set; otherwise onGetFocus loads later.
        if (!justCreate) {
            listView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        } else if (firstInit) {
            loadData();
        }
    }

    final void requestRankList() {
        // Requests the list for any sex, sorted by rankType, and passes a RankDataCallback on this
        // fragment.
        UserService service = ModuleScopes.userScope
                .get(UserService.class);
        service.requestUserRank(SexType.SexType_Unknow,
                UserSortBy.valueOf(rankType),
                new RankDataCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the kept list view lets a later onCreateView return it without it already
        // having a parent.
        if (listView != null) {
            ((ViewGroup) listView.getParent()).removeView(listView);
        }

        // Posts DelayedGcRunnable to the main thread 2000 ms after the view is torn down.
        DThread.postDelayed(DThread.RunnableThread.MainThread, new DelayedGcRunnable(this), 2000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // releaseList only schedules work on the working thread 80 ms later, so that work runs
        // after the fields below are cleared.
        releaseList();
        if (headerView != null) {
            headerView.release();
            headerView = null;
        }
		if (listView != null) {
			try {
				// Releases each visible row that is a GeneralRankItem; any error is logged so the
				// rest of teardown still runs.
				for (int i = 0; i < listView.getRefreshableView().getChildCount(); i++) {
					View view = listView.getRefreshableView().getChildAt(i);
					if (view instanceof GeneralRankItem) {
						((GeneralRankItem) view).release();
					}
				}
			} catch (Exception e) {
				AppLogger.logError(this, "onDestroy :" + e.toString());
			}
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
        // Loads once, on the first focus of a fragment that did not load at build time.
        if (needsLoad) {
            needsLoad = false;
            loadData();
        }
    }

    @Override
    public void onReFocus() {
        super.onReFocus();
        // On refocus, the list scrolls smoothly back to its first row.
        if (listView != null)
            listView.getRefreshableView().smoothScrollToPosition(0);
    }

    final void loadData() {
        // The load is deferred by 80 ms onto the working thread through RankCheckRunnable.
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new RankCheckRunnable(this), 80L);
    }

    private void releaseList() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new RankClearRunnable(this), 80L);

    }

    @FwEventAnnotation(event = "E_UserChange", thread = 0)
    public void onUserChange(EventBus.Event2 event) {
        UserService service = ModuleScopes.userScope
                .get(UserService.class);
        // When the user changes, the same list is requested again, without a callback.
        service.requestUserRank(SexType.SexType_Unknow,
                UserSortBy.valueOf(rankType),
                null);
    }

    @KvoAnnotation(name = "ranklist", targetClass = UserRankList.class, thread = 1)
    public void setDatas(KvoEvent event) {
        // Unchecked cast; the bound value must be a List of Long.
        List<Long> data = (List<Long>) event.value;
        // The header and adapter are null after onDestroy, so each is updated only while present.
        if (headerView != null) {
            headerView.update(data);
        }
        if (adapter != null) {
            adapter.setDatas(data);
        }
    }

}
