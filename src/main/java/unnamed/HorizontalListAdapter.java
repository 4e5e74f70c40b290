/*
 * Adapter for HorizontalListView that appends one footer row after the data while the backing list
 * reports more data. Binding that footer row calls loadMore, so reaching the end of the list asks
 * for the next page. The footer uses view type 8191 and a view from createFooterView, and every
 * other row goes to the base ItemAdapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.more.ui.base.view.horizontallist.HorizontalListView;

public abstract class HorizontalListAdapter<T> extends HorizontalListView.ItemAdapter implements LoadMoreCallback {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderInternal(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        onBindViewHolder((HorizontalListView.ItemHolder) holder, index);
    }

    @Override
    public int getItemViewType(int i) {
        // The slot just past the data is the footer; e.g. with 5 items, position 5 gets type 8191
        // and positions 0 to 4 get data types.
        return (i == listHolder.size() ? 8191 : getDataItemViewType(i));
    }

    @Override
    public boolean hasMore() {
        // Only a KvoList can report more data, so any other list never shows a footer.
        return listHolder instanceof KvoList && ((KvoList) listHolder).hasMore();
    }

    @Override
    public HorizontalListView.ItemHolder createViewHolderInternal(ViewGroup parent, int viewType) {
        return viewType == 8191 ? new HorizontalListView.ItemHolder(createFooterView()) : super.createViewHolderInternal(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HorizontalListView.ItemHolder holder, int position) {
        if (position == listHolder.size()) {
            // The footer holder is not bound to data; showing it triggers the next load instead.
            loadMore();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row only while hasMore is true; e.g. 5 items with more pending give a count of
        // 6.
        return hasMore() ? super.getItemCount() + 1 : super.getItemCount();
    }

    public abstract View createFooterView();
}
