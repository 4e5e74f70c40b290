/*
 * Extends the base recycler adapter with one trailing loading footer and calls loadMore when that
 * footer becomes visible. The footer sits at position data.size(), so binding skips it. Attaching
 * the footer shows it and loads when hasMore() holds, and hides it otherwise. Appending a range
 * that ends at the list's end also posts a delayed LoadMoreTask2, which rechecks where the footer
 * is placed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.more.R;
import com.duowan.more.ui.base.EndlessLoadingView;

import java.util.List;

public abstract class EndlessLoadingAdapter<T> extends BaseRecyclerAdapter<T> implements LoadMoreCallback {

    EndlessLoadingView loadingView;

    public EndlessLoadingAdapter(Class<? extends View>... viewClasses) {
        super(viewClasses);
    }

    @Override
    public void setDataRange(List<T> data, int start, int count) {
        this.data = data;

        notifyItemRangeInserted(start, count);

        // Example: with 20 items, inserting start 10 and count 10 ends at 20, so a check is
        // scheduled; a range that ends earlier is a mid-list insert and schedules nothing.
        if (start >= 0 && start + count == data.size()) {
            scheduleLoadMore();
        }
    }

    @Override
    public void setDatas(List<T> data) {
        super.setDatas(data);

        // Replacing the whole list drops any delayed check still pending from an earlier append.
        cancelLoadMore();
    }

    @Override
    public boolean hasMore() {
        // Only a non-empty KvoList can report more pages; any other list type means paging has
        // ended.
        return data instanceof KvoList && data.size() > 0 && ((KvoList<T>) data).hasMore();
    }

    @Override
    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        if (viewType == R.id.endless_loading) {
            loadingView = new EndlessLoadingView(parent.getContext());
            loadingView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            holder = new BaseViewHolder<EndlessLoadingView>(loadingView);
        } else {
            holder = super.createBaseViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder vh, int position) {
        if (data != null && position < data.size())
            super.onBindViewHolder(vh, position);
    }

    @Override
    public int getItemViewType(int position) {
        return data != null && position == data.size() ? R.id.endless_loading : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // one extra item for the loading footer
        return super.getItemCount() + 1;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == R.id.endless_loading && loadingView != null) {
            if (hasMore()) {
                loadingView.show();
                loadMore();
            } else {
                loadingView.hide();
            }
        }
    }

    private Runnable loadMoreTask = new LoadMoreTask2(this);

    private void scheduleLoadMore() {
        // Cancelling first keeps at most one check pending. It is posted one second out, under the
        // same token that cancelLoadMore removes.
        cancelLoadMore();
        MainHandler.getInstance().postDelayed(1, loadMoreTask, 1000L);
    }

    private void cancelLoadMore() {
        MainHandler.getInstance().removeCallbacks(1, loadMoreTask, null);
    }
}
