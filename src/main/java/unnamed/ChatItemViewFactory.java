/*
 * Builds chat item views by reflection from an array of classes indexed by view type. Each built
 * view's type goes into a weak-keyed map, so it can be looked up later without keeping the view
 * alive.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatItemView;

import java.lang.reflect.Constructor;
import java.util.WeakHashMap;

public class ChatItemViewFactory implements ItemBuilder {
    private Class<? extends ChatItemView>[] itemClasses;
    private WeakHashMap<View, Integer> viewIndexMap;

    public ChatItemViewFactory(Class<? extends ChatItemView>[] itemClazz) {
        itemClasses = itemClazz;
        viewIndexMap = new WeakHashMap<View, Integer>();
    }

    @Override
    public View createView(Context context, int viewType) {
        ChatItemView view;
        try {
            // Each class needs a public constructor that takes only a Context. Any failure,
            // including a viewType outside the array, is logged and yields null.
            Constructor<? extends ChatItemView> constructor = itemClasses[viewType].getConstructor(Context.class);
            view = constructor.newInstance(context);
            view.setLayoutParam();
            viewIndexMap.put(view, viewType);
        } catch (Exception e) {
        	AppLogger.logError(this, "build Item failed : " + e.toString());
            view = null;
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return itemClasses.length;
    }

    @Override
    public Integer getViewPosition(View view) {
        // Returns null for views this factory did not build.
        return viewIndexMap.get(view);
    }

    @Override
    public void release() {
        // After release, getViewTypeCount and getViewPosition dereference null fields, so call
        // release only once the factory is no longer used.
        itemClasses = null;
        if (viewIndexMap != null) {
            viewIndexMap.clear();
            viewIndexMap = null;
        }
    }
}
