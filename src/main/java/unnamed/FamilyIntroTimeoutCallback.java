/*
 * Reply handler that turns next-page loading back on for the family intro header once a request
 * answers or times out, so loading the next page can be tried again.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilyIntroHeaderView;

public class FamilyIntroTimeoutCallback
  implements Request.ResponseCallback
{
  final FamilyIntroHeaderView view;

  public FamilyIntroTimeoutCallback(FamilyIntroHeaderView paramFamilyIntroHeaderView)
  {
    this.view = paramFamilyIntroHeaderView;
  }

  public void onRespond(Response paramResponse)
  {
    FamilyIntroHeaderView.setCanLoadNextPage(this.view, true);
  }

  public void onTimeOut(Response paramResponse)
  {
    FamilyIntroHeaderView.setCanLoadNextPage(this.view, true);
  }
}
