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
        // Only dismisses. A click while the view is hidden does nothing, so this listener never
        // opens it.
        if (SelectAddressView.isShowing(view)) {
            SelectAddressView.dismiss(view);
        }
    }
}
