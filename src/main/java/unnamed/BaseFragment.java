package unnamed;

import android.support.v4.app.Fragment;

import com.duowan.more.ui.base.GFragmentActivity;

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

    public GFragmentActivity getHostActivity() {
        return (GFragmentActivity) getActivity();
    }
}
