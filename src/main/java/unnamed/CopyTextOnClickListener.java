/*
 * Handles a click by closing the dialog manager's select dialog, copying the given text to the
 * clipboard and then showing a copy-succeeded toast.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;

public final class CopyTextOnClickListener implements View.OnClickListener
{
  final DialogManager dialog;
  final String text;

  public CopyTextOnClickListener(DialogManager dialog, String text)
  {
    this.dialog = dialog;
    this.text = text;
  }

  @Override
  public void onClick(View v)
  {
    dialog.dismissSelectDialog();
    DensityUtil.copyToClipboard(text);
    ToastUtils.showToastRes(R.string.copy_success);
  }
}
