/*
 * Handles a click only by closing the select dialog of the dialog manager it was given.
 */
package unnamed;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener
{

  final DialogManager dialog;

  public DismissOnClickListener(DialogManager dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v)
  {
    dialog.dismissSelectDialog();
  }

}
