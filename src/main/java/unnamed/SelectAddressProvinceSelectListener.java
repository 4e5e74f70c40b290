/*
 * Handles a tap on a province row; tapping the current province does nothing, and unlike a city
 * pick it never dismisses or reports to the address listener.
 */
package unnamed;

import com.duowan.more.ui.square.view.SelectAddressItem;
import com.duowan.more.ui.square.view.SelectAddressView;

public class SelectAddressProvinceSelectListener implements SelectAddressItem.SelectAddressListener {
    final SelectAddressView view;

    public SelectAddressProvinceSelectListener(SelectAddressView view) {
        this.view = view;
    }

    @Override
    public void onSelect(int position) {
        if (SelectAddressView.getProvinceIndex(view) != position) {
            SelectAddressView.setProvinceIndex(view, position);
            // Setting -1 matches no row position, so no city is checked until one is tapped; the
            // city list is then refilled with the new province's cities.
            SelectAddressView.setCityIndex(view, -1);
            SelectAddressView.getCityAdapter(view).setDatas(RegionData.getCities(((RegionData.ProvinceInfo) SelectAddressView.getProvinceAdapter(view).getItem(position)).provinceId));
            SelectAddressView.getProvinceAdapter(view).notifyDataSetChanged();
        }
    }
}
