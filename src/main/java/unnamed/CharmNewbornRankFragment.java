/*
 * Shows a pull-to-refresh list of user ids ranked by charm among newcomers, for the sex in the
 * "user_rank_type" argument. The page loads as soon as its list is built when the
 * "is_fragment_first_init" argument is set, and otherwise on its first focus from the pager. Rank
 * answers reach the adapter through the ranklist change event in setDatas; loading and unloading
 * the list run as delayed tasks on the working thread.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.rank.view.GeneralRankItem;
import com.duowan.more.ui.rank.view.MainRankListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import protocol.SexType;
import protocol.UserSortBy;

public class CharmNewbornRankFragment extends PagerFragment
{
  GeneralListView listView;
  boolean needsLoad;
  int rankType;// 1 表示女人，2表示男人

  private EndlessItemAdapter<Long> adapter;

  private boolean firstInit;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    firstInit = this.getArguments().getBoolean("is_fragment_first_init");
    // Pages that aren't first wait for onGetFocus, which clears this flag so the load happens
    // once.
    needsLoad = !firstInit;
    rankType = getArguments().getInt("user_rank_type", -1);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The list survives onDestroyView, so a recreated view gets the same list with its adapter and
    // rows.
    if (listView == null)
    {
      listView = new GeneralListView(getActivity());
    }

    return listView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    initList();
  }

  private void initList()
  {
    // This local flag is true only on the call that builds the adapter; later calls, after the
    // view is recreated, just end any pull-refresh spinner and redraw the adapter's current data.
    boolean firstInit = false;
    if (adapter == null)
    {
      firstInit = true;
      listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      listView.setOnRefreshListener(new RankRefreshListener(this));
      GeneraListEmptyView emptyView = new GeneraListEmptyView(getActivity());
      emptyView.setOnClickListener(new EmptyViewClickListener(this));
      emptyView.setEmptyText(getString(R.string.rank_list_empty_tips));
      listView.setEmptyView(emptyView);

      adapter = new CharmRankListAdapter(this, getActivity(), MainRankListItem.class);
      listView.setAdapter(adapter);
    }

    if (firstInit == false)
    {
      listView.onRefreshComplete();
      adapter.notifyDataSetChanged();
    }
    else
    {
      if (this.firstInit)
      {
        loadData();
      }
    }
  }

  final void requestRankList()
  {
    UserService userService = ModuleScopes.userScope.get(UserService.class);

    // The callback handles the answer; the rows themselves arrive through setDatas.
    userService.requestUserRank(SexType.valueOf(rankType), UserSortBy.UserSortByCharmNewborn, new RankRefreshCallback(this));
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Android refuses to add a view that still has a parent, so the kept list is detached here
    // before onCreateView can return it again.
    if (listView != null)
    {
      ((ViewGroup) listView.getParent()).removeView(listView);
    }
    DThread.postDelayed(DThread.RunnableThread.MainThread, new GcRunnable(this), 2 * 1000);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    releaseList();
    if (listView != null)
    {
      try
      {
        // Each visible rank row is released; an exception is logged so the rest of the teardown
        // still runs.
        for (int i = 0; i < listView.getRefreshableView().getChildCount(); i++)
        {
          View view = listView.getRefreshableView().getChildAt(i);
          if (view instanceof GeneralRankItem)
          {
            ((GeneralRankItem) view).release();
          }
        }
      }
      catch(Exception e)
      {
        AppLogger.logError(this, "onDestroy :" + e.toString());
      }
      listView.setAdapter(null);
      listView = null;
    }

    if (adapter != null)
    {
      adapter.release2();
      adapter = null;
    }
  }

  @Override
  public void onGetFocus()
  {
    super.onGetFocus();
    if (needsLoad)
    {
      needsLoad = false;
      loadData();
    }
  }

  @Override
  public void onReFocus()
  {
    super.onReFocus();
    if (listView != null)
    {
      listView.getRefreshableView().smoothScrollToPosition(0);
    }
  }

  final void loadData()
  {
    // Runs the load task on the working thread 80 ms later.
    DThread.postDelayed(DThread.RunnableThread.WorkingThread, new RankLoadRunnable(this), 80);
  }

  private void releaseList()
  {
    DThread.postDelayed(DThread.RunnableThread.WorkingThread, new RankUnloadRunnable(this), 80);
  }

  @FwEventAnnotation(a = "E_UserChange", c = 0)
  public void onUserChange(EventBus.Event2 event)
  {
    // No callback is given; the new ranking reaches the list only through the ranklist event.
    ModuleScopes.userScope.get(UserService.class).requestUserRank(SexType.valueOf(rankType), UserSortBy.UserSortByCharmNewborn, null);
  }

  @KvoAnnotation(a = "ranklist", c = UserRankList.class, e = 1)
  public void setDatas(KvoEvent event)
  {
    // The adapter is null after onDestroy, so events that come later are dropped.
    if (adapter != null)
    {
      adapter.setDatas((List<Long>) event.value);
    }
  }
}
