/*
 * Builds item views by calling, via reflection, the Context constructor of the View class at the
 * requested index, and gives each view full-width, wrap-height RecyclerView layout params. Each
 * built view is recorded against its index in a map, and release() drops both the class array and
 * that map.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public class ClassItemViewBuilder implements ItemViewBuilder {

    private Class<? extends View>[] viewTypes;
    /**
     * Weak keys let built views be garbage collected once nothing else holds them.
     */
    private WeakHashMap<View, Integer> viewCache;

    public ClassItemViewBuilder(Class<? extends View>[] viewTypes) {
        this.viewTypes = viewTypes;
        viewCache = new WeakHashMap<View, Integer>();
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        View itemView = null;
        try {
            itemView = viewTypes[position].getConstructor(Context.class).newInstance(parent.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            viewCache.put(itemView, position);
        } catch (Exception e) {
            AppLogger.logError(this, "build Item failed : " + e.toString());
            itemView = null;
        }

        return itemView;
    }

    @Override
    public int getCount() {
        return viewTypes.length;
    }

    @Override
    public void release() {
        viewTypes = null;
        if (viewCache != null) {
            viewCache.clear();
            viewCache = null;
        }
    }
}
