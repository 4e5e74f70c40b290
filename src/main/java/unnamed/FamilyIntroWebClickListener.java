/*
 * Opens the in-app web browser on the API address built for the path "app/family/" when clicked,
 * using the header view's context as the launching activity and ignoring the clicked view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.browser.WebBrowserActivity;
import com.duowan.more.ui.family.view.FamilyIntroHeaderView;

public class FamilyIntroWebClickListener
  implements View.OnClickListener
{
  final FamilyIntroHeaderView view;

  public FamilyIntroWebClickListener(FamilyIntroHeaderView paramFamilyIntroHeaderView)
  {
    this.view = paramFamilyIntroHeaderView;
  }

  public void onClick(View paramView)
  {
    WebBrowserActivity.goWebBrowser((Activity)this.view.getContext(), HostResolver.buildApiUrl("app/family/"));
  }
}
