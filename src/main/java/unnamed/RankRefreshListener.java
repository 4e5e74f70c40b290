/*
 * Pull-to-refresh listener for a CharmNewbornRankFragment list: pulling down asks the fragment to
 * request its rank list again, and pulling up does nothing.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RankRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>
{
  final CharmNewbornRankFragment owner;

  RankRefreshListener(CharmNewbornRankFragment owner)
  {
    this.owner = owner;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
  {
    owner.requestRankList();
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
  {
  }
}
