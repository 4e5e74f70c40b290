/*
 * Click listener for an address row: it first marks the row checked, then, when a select listener
 * is set, reports the row's stored position to it. The row is checked even when no listener is
 * set.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SelectAddressItem;

public class SelectAddressItemClickListener implements View.OnClickListener {
    final SelectAddressItem selectAddressItem;

    public SelectAddressItemClickListener(SelectAddressItem selectAddressItem) {
        this.selectAddressItem = selectAddressItem;
    }

    @Override
    public void onClick(View v) {
        SelectAddressItem.setChecked(selectAddressItem, true);
        if (SelectAddressItem.getListener(selectAddressItem) != null) {
            SelectAddressItem.getListener(selectAddressItem).onSelect(SelectAddressItem.getPosition(selectAddressItem));
        }
    }
}
