/*
 * Adapter for the province column of an address picker: each row is a SelectAddressItem updated
 * with its position, its province data and a flag that is true only when that position equals the
 * view's current province index. Each row created is given the view's province select listener,
 * after the base adapter's own handling runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.square.view.SelectAddressItem;
import com.duowan.more.ui.square.view.SelectAddressView;

public class SelectAddressProvinceAdapter extends BaseItemAdapter<RegionData.ProvinceInfo> {
    final SelectAddressView view;

    public SelectAddressProvinceAdapter(SelectAddressView view, Context context, Class... classes) {
        super(context, classes);
        this.view = view;
    }

    @Override
    public void bindItem(View itemView, int position) {
        ((SelectAddressItem)itemView).update(position, SelectAddressView.getProvinceIndex(view) == position, getItem(position));
    }

    @Override
    public void onItemCreated(int viewType, View itemView) {
        super.onItemCreated(viewType, itemView);
        ((SelectAddressItem)itemView).setSelectAddressListener(SelectAddressView.getProvinceSelectListener(view));
    }
}
