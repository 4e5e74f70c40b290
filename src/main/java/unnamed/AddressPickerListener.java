/*
 * Passes a three-level picker choice to the address window's listener as a province name and a
 * city name, then clears the window.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.duowan.more.ui.square.view.AddressPopWindow;

import java.util.ArrayList;

public class AddressPickerListener implements OptionsPopupWindow.OnOptionsSelectListener {
    
    final AddressPopWindow window;
    
    public AddressPickerListener(AddressPopWindow window){
        this.window = window;
    }

    /**
     * options1 picks both the province and the city sublist, and option2 indexes into that
     * sublist, so (2, 0) sends province 2 and city 0 of sublist 2; options3 is ignored.
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // 返回的分别是三个级别的选中位置
        AddressPopWindow.getListener(window).onSelect((String) AddressPopWindow.getProvinceNames(window).get(options1), (String) ((ArrayList) AddressPopWindow.getCityNames(window).get(options1)).get(option2));

        AddressPopWindow.clearWindow(window);
    }

}
