/*
 * Turns a choice in the sex-setting dialog into a call on the dialog's listener. Item 1 reports
 * value 2 and item 2 reports value 1.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.user.SexSettingBottomDialog;

public class SexSelectionListener
    implements CommonActionDialog.OnActionClickListener
{

    final SexSettingBottomDialog dialog;

    public SexSelectionListener(SexSettingBottomDialog sexsettingbottomdialog)
    {
        super();
        dialog = sexsettingbottomdialog;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem actionitem, Object obj)
    {
        if (actionitem.id == 1)
        {
            // For item 1 the dialog closes only when a listener is set, while item 2 closes it
            // either way. Any other id does nothing and leaves the dialog open.
            if (SexSettingBottomDialog.getListener(dialog) != null)
            {
                if (SexSettingBottomDialog.getListener(dialog) != null)
                {
                    SexSettingBottomDialog.getListener(dialog).onSelectSex(2);
                }
                dialog.dismiss();
            }
        } else
        if (actionitem.id == 2)
        {
            if (SexSettingBottomDialog.getListener(dialog) != null)
            {
                SexSettingBottomDialog.getListener(dialog).onSelectSex(1);
            }
            dialog.dismiss();
            return;
        }
    }
}
