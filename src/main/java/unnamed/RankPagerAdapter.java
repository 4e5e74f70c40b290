/*
 * Supplies the two pages of MainRankFragment. Page classes and title strings come from its static
 * arrays, each page's arguments get a user_rank_type, and the starting position is the index the
 * host passed in.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

class RankPagerAdapter extends BaseFragmentPagerAdapter
{
  final MainRankFragment owner;
  final int initialPage;

  RankPagerAdapter(MainRankFragment owner, Fragment fragment, int initialPage)
  {
    super(fragment);
    this.owner = owner;
    this.initialPage = initialPage;
  }

  @Override
  public Class<?>[] getFragmentClasses()
  {
    return MainRankFragment.fragmentClasses;
  }

  @Override
  public CharSequence getPageTitle(int position)
  {
    // position must be a valid index into pageTitles.
    return getActivity2().getString(MainRankFragment.pageTitles[position]);
  }

  @Override
  public Bundle createArgs(int position)
  {
    // Starts from the base adapter's arguments so that its entries are kept.
    Bundle args = super.createArgs(position);
    
    // Position 0 gets rank type 1 and any other position gets 2.
    args.putInt("user_rank_type", position == 0 ? 1 : 2);
    
    return args;
  }
  
  @Override
  public int getInitPosition()
  {
    return initialPage;
  }
}
