/*
 * Tab-reselect listener for MainRankFragment that tells the host's pager to refocus the page at
 * the tapped position; it does nothing once the pager has been released and set to null.
 */
package unnamed;

import com.duowan.more.ui.base.view.BaseTabPagerIndicator;

class RankTabReselectListener implements BaseTabPagerIndicator.OnTabReselectedListener
{
  final MainRankFragment owner;
  RankTabReselectListener(MainRankFragment owner)
  {
    this.owner = owner;
  }
  @Override
  public void onTabReselected(int position)
  {
    if (owner.viewPager != null)
    {
      owner.viewPager.onFragmentReFocus(position);
    }
  }
}
