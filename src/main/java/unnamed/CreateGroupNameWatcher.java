/*
 * Keeps a character counter of the form "n/50" up to date as the watched text changes; only the
 * after-change callback does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.more.ui.group.CreateGroupActivity;

public class CreateGroupNameWatcher
  implements TextWatcher
{
  final CreateGroupActivity activity;

  public CreateGroupNameWatcher(CreateGroupActivity paramCreateGroupActivity)
  {
    this.activity = paramCreateGroupActivity;
  }

  public void afterTextChanged(Editable paramEditable)
  {
    // The count is capped at 50, so 63 typed characters still show "50/50", and empty text shows
    // "0/50".
    CreateGroupActivity.getGroupNoticeCount(this.activity).setText(Math.min(50, paramEditable.toString().length()) + "/50");
  }

  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
