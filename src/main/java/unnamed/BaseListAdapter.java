/*
 * Positions 0 to getDataCount() - 1 hold data, and position getDataCount() is the loading row
 * while hasMore() is true. Subclasses supply hasMore, loadMore, bindNormalItem and getItemType.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.EndlessLoadingView;

/**
 * A list adapter that adds one loading row after the data while hasMore() is true; binding that
 * row calls loadMore() on the main thread. By default there is nothing more to load.
 */
public class BaseListAdapter<T> extends BaseItemAdapter<T> implements LoadMoreCallback {

    @SuppressWarnings("unchecked")
    public BaseListAdapter(Context context, Class<?>... classes) {
        super(context);
        // EndlessLoadingView goes last in the class list, which matches getItemViewType giving the
        // loading row the last type.
        Class[] clazz = new Class[classes.length + 1];
        System.arraycopy(classes, 0, clazz, 0, classes.length);
        clazz[classes.length] = EndlessLoadingView.class;
        setItemBuilder(new ClassItemBuilder(clazz));
    }

    @Override
    public T getItem(int position) {
        // The loading row has no data item, so this returns null there.
        return isLoadingPosition(position) ? null : super.getItem(position);
    }

    @Override
    public int getCount() {
        // Example: with 10 items and hasMore true, the count is 11 and position 10 is the loading
        // row.
        return hasMore() ? getDataCount() + 1 : getDataCount();
    }

    public int getDataCount() {
        return super.getCount();
    }

    @Override
    public void bindItem(View itemView, int position) {
        if (isLoadingPosition(position)) {
            // loadMore runs 100 ms later rather than inside binding. Each bind of this row posts
            // another task, so loadMore can be called more than once for the same page.
            DThread.postDelayed(DThread.RunnableThread.MainThread, new LoadMoreTask(this), 100L);
        } else {
            bindNormalItem(itemView, position);
        }
    }

    protected void bindNormalItem(View itemView, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingPosition(position) ? getViewTypeCount() - 1 : getItemType(position);
    }

    /** Between 0 and getViewTypeCount() - 2. */
    public int getItemType(int position) {
        return 0;
    }

    public boolean isLoadingPosition(int position) {
        return hasMore() && position == getDataCount();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {
    }
}
