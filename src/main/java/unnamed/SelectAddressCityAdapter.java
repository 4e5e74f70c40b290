/*
 * Adapter for the city column of an address picker: each row is a SelectAddressItem updated with
 * its position, its city data and a flag that is true only when that position equals the view's
 * current city index. Each row created is given the view's city select listener, after the base
 * adapter's own handling runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.square.view.SelectAddressItem;
import com.duowan.more.ui.square.view.SelectAddressView;

public class SelectAddressCityAdapter extends BaseItemAdapter<RegionData.CityInfo> {
    final SelectAddressView view;

    public SelectAddressCityAdapter(SelectAddressView view, Context context, Class... classes) {
        super(context, classes);
        this.view = view;
    }

    @Override
    public void bindItem(View itemView, int position) {
        ((SelectAddressItem)itemView).update(position, SelectAddressView.getCityIndex(view) == position, getItem(position));
    }

    @Override
    public void onItemCreated(int viewType, View itemView) {
        super.onItemCreated(viewType, itemView);
        ((SelectAddressItem)itemView).setSelectAddressListener(SelectAddressView.getCitySelectListener(view));
    }
}
