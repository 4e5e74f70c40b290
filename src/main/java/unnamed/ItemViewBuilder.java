package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Builds item views by type index, from zero up to below getCount().
 */
public interface ItemViewBuilder {
    /**
     * return the view built for the given index
     * @param position index of the view type to build
     */
    public View createView(ViewGroup parent, int position);
    public int getCount();

    public void release();
}
