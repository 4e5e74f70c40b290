package unnamed;

import android.support.v4.app.Fragment;

/**
 * The app's fragment. A pager tells its pages when they get, lose or get again the focus.
 */
public class BaseFragment extends Fragment {

    public void onGetFocus() {
    }

    public void onLoseFocus() {
    }

    public void onReFocus() {
    }
}
