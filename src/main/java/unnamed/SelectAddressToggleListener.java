package unnamed;

import android.view.View;

import com.duowan.more.ui.square.view.SelectAddressView;

public class SelectAddressToggleListener implements View.OnClickListener {
    final SelectAddressView view;

    public SelectAddressToggleListener(SelectAddressView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses, and only when auto-dismiss is on; this listener never opens the view.
        if (SelectAddressView.isAutoDismiss(view)) {
            SelectAddressView.dismiss(view);
        }
    }
}
