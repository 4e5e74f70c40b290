/*
 * Handles a tap on a city row: it stores the new city index and redraws the city list, closes the
 * picker when auto-dismiss is on, then passes the chosen province and city names to the view's
 * address listener.
 */
package unnamed;

import com.duowan.more.ui.square.view.SelectAddressItem;
import com.duowan.more.ui.square.view.SelectAddressView;

public class SelectAddressCitySelectListener implements SelectAddressItem.SelectAddressListener {
    final SelectAddressView view;

    public SelectAddressCitySelectListener(SelectAddressView view) {
        this.view = view;
    }

    @Override
    public void onSelect(int position) {
        // Tapping the city already chosen skips the redraw but still dismisses and reports.
        if (SelectAddressView.getCityIndex(view) != position) {
            SelectAddressView.setCityIndex(view, position);
            SelectAddressView.getCityAdapter(view).notifyDataSetChanged();
        }
        if (SelectAddressView.isAutoDismiss(view)) {
            SelectAddressView.dismiss(view);
        }
        // Names are read from both adapters at the stored province and city indexes, so both
        // indexes must point at existing items.
        if (SelectAddressView.getAddressListener(view) != null) {
            SelectAddressView.getAddressListener(view).onSelect(
                ((RegionData.ProvinceInfo) SelectAddressView.getProvinceAdapter(view).getItem(SelectAddressView.getProvinceIndex(view))).provinceName,
                ((RegionData.CityInfo) SelectAddressView.getCityAdapter(view).getItem(SelectAddressView.getCityIndex(view))).cityName
            );
        }
    }
}
