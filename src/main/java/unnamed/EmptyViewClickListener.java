/*
 * Handles a click on an empty list view by starting one load on the fragment, only if a load is
 * pending, and clears the flag first.
 */
package unnamed;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener
{
  final CharmNewbornRankFragment owner;

  EmptyViewClickListener(CharmNewbornRankFragment owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    if (owner.needsLoad == true)
    {
      owner.needsLoad = false;
      owner.loadData();
    }
  }
}
