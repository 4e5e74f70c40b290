/*
 * Click listener that closes every dialog held by the host activity's dialog manager.
 */
package unnamed;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final MainUserFragment fragment;

    DismissDialogListener(MainUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getHostActivity().getDialogManager().dismissAll();
    }
}
