/*
 * Reply handler for the clear-messages request sent by the load task: whether the request answers
 * or times out, it turns refreshing back on for the owning task's header view.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilyIntroHeaderView;

class FamilyIntroLoadCallback
  implements Request.ResponseCallback
{
  final FamilyIntroLoadRunnable owner;

  FamilyIntroLoadCallback(FamilyIntroLoadRunnable paramFamilyIntroLoadRunnable)
  {
    this.owner = paramFamilyIntroLoadRunnable;
  }

  public void onRespond(Response paramResponse)
  {
    FamilyIntroHeaderView.setCanRefresh(this.owner.view, true);
  }

  public void onTimeOut(Response paramResponse)
  {
    FamilyIntroHeaderView.setCanRefresh(this.owner.view, true);
  }
}
