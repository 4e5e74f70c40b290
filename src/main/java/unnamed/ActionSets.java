/*
 * Shared action-dialog entries and the fixed menu arrays built from them, so the menus here reuse
 * the same copy and delete item objects and ids.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.CommonActionDialog;

public class ActionSets {
  /**
   * These three item fields are not final, so reassigning one after class load leaves the menu
   * arrays below holding the old object.
   */
  public static CommonActionDialog.ActionItem deleteAction = new CommonActionDialog.ActionItem(2, R.string.delete);
  public static CommonActionDialog.ActionItem copyAction = new CommonActionDialog.ActionItem(1, R.string.copy);
  public static CommonActionDialog.ActionItem uploadAction = new CommonActionDialog.ActionItem(3,
      R.string.upload_to_activity);
  
  public static final CommonActionDialog.ActionItem[] deleteOnlyMenu = new CommonActionDialog.ActionItem[]{deleteAction};
  public static final CommonActionDialog.ActionItem[] copyOnlyMenu = new CommonActionDialog.ActionItem[]{copyAction};
  public static final CommonActionDialog.ActionItem[] copyAndDeleteMenu = new CommonActionDialog.ActionItem[]{copyAction, deleteAction};
}
