/*
 * One step of auto-scrolling for the family intro message list: while auto-scroll is on and the
 * adapter has data, it scrolls down a little and reschedules itself; at the end it jumps back to
 * the top, reschedules, and then refreshes or loads the next page.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilyIntroHeaderView;

public class FamilyIntroAutoScrollRunnable
  implements Runnable
{
  final FamilyIntroHeaderView view;

  public FamilyIntroAutoScrollRunnable(FamilyIntroHeaderView paramFamilyIntroHeaderView)
  {
    this.view = paramFamilyIntroHeaderView;
  }

  public void run()
  {
    // If any of these checks fails, the cycle stops, because rescheduling happens only inside this
    // branch.
    if ((FamilyIntroHeaderView.isAutoScroll(this.view)) && (FamilyIntroHeaderView.getDynamicAdapter(this.view) != null) && (FamilyIntroHeaderView.getDynamicAdapter(this.view).getDatas() != null))
    {
      // The end is not yet reached while the last visible position is before the last item; with
      // 10 items, positions up to 8 keep scrolling.
      if (FamilyIntroHeaderView.getDynamicListView(this.view).getLastVisiblePosition() < -1 + FamilyIntroHeaderView.getDynamicAdapter(this.view).getCount())
      {
        // Each step moves the list 26 dp over 700 ms.
        FamilyIntroHeaderView.getDynamicListView(this.view).smoothScrollBy(DensityUtil.dip2px(this.view.getContext(), 26.0F), 700);
        FamilyIntroHeaderView.callScheduleAutoScroll(this.view);
      }
      else
      {
        // end of the list reached: jump back to the top, then refresh or fetch the next page
        FamilyIntroHeaderView.getDynamicListView(this.view).setSelection(0);
        FamilyIntroHeaderView.callScheduleAutoScroll(this.view);
        // getDatas() must return a KvoList, or the cast throws.
        if (!((KvoList) FamilyIntroHeaderView.getDynamicAdapter(this.view).getDatas()).hasMore())
        {
          if (FamilyIntroHeaderView.canRefresh(this.view))
            FamilyIntroHeaderView.callRefreshDynamicList(this.view);
        }
        else if (FamilyIntroHeaderView.canLoadNextPage(this.view))
        {
          FamilyIntroHeaderView.callLoadNextPage(this.view);
        }
      }
    }
  }
}
