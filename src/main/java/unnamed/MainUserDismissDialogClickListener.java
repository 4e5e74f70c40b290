package unnamed;

import android.view.View;

/**
 * Click handler that only closes the host activity's current dialog.
 */
class MainUserDismissDialogClickListener implements View.OnClickListener {
    MainUserDismissDialogClickListener(MainUserFragment mainuserfragment)
    {
        super();
        fragment = mainuserfragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.getHostActivity().getDialogManager().dismissAll();
    }

    final MainUserFragment fragment;
}
