package unnamed;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.duowan.more.ui.discovery.view.BankSelectPopupWindow;

public class BankOptionSelectListener implements OptionsPopupWindow.OnOptionsSelectListener {
    final BankSelectPopupWindow window;

    public BankOptionSelectListener(BankSelectPopupWindow bankSelectPopupWindow) {
        this.window = bankSelectPopupWindow;
    }

    @Override // com.bigkoo.pickerview.OptionsPopupWindow.OnOptionsSelectListener
    public void onOptionsSelect(int i, int i2, int i3) {
        // The bank picker has one wheel: its index picks both the name and the matching code.
        this.window.mListener.onItemSelect(this.window.mBankNameList.get(i), this.window.mBankCodeList.get(i));
        // Clears the lists only after the listener has received both values.
        BankSelectPopupWindow.clearBankLists(this.window);
    }
}
