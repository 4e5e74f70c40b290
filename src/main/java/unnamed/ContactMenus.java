/*
 * Four fixed three-entry menus for acting on another user, built as pairs that differ in one slot
 * each: add (id 1) or remove (id 2) contact, and refuse (id 4) or accept (id 5) messages, with
 * report (id 6) last.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;

public class ContactMenus {
  /**
   * A click handler switching on ids sees 1, 4 and 6 from this menu; each array builds its own
   * item objects, so equal ids appear in distinct instances.
   */
  public static final CommonActionDialog.ActionItem[] addContactMenu = new CommonActionDialog.ActionItem[] { 
    new CommonActionDialog.ActionItem(1, R.string.add_contact), 
    new CommonActionDialog.ActionItem(4, R.string.refuse_message),
    new CommonActionDialog.ActionItem(6, R.string.report)
  };

  public static final CommonActionDialog.ActionItem[] removeContactMenu = new CommonActionDialog.ActionItem[]{
    new CommonActionDialog.ActionItem(2, R.string.remove_contact),
    new CommonActionDialog.ActionItem(4, R.string.refuse_message),
    new CommonActionDialog.ActionItem(6, R.string.report)
  };
  
  /**
   * Differs from addContactMenu only in the middle slot, accept (5) instead of refuse (4).
   */
  public static final CommonActionDialog.ActionItem[] addContactAcceptMenu = new CommonActionDialog.ActionItem[]{
    new CommonActionDialog.ActionItem(1, R.string.add_contact),
    new CommonActionDialog.ActionItem(5, R.string.accept_message),
    new CommonActionDialog.ActionItem(6, R.string.report)
  };

  public static final CommonActionDialog.ActionItem[] removeContactAcceptMenu = new CommonActionDialog.ActionItem[]{
    new CommonActionDialog.ActionItem(2, R.string.remove_contact),
    new CommonActionDialog.ActionItem(5, R.string.accept_message),
    new CommonActionDialog.ActionItem(6, R.string.report)
  };
}
