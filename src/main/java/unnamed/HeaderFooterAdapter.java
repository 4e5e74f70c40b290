/*
 * Wraps another RecyclerView adapter and lays out its positions as headers, then the wrapped
 * items, then footers, or as a single empty view when shouldShowEmpty() holds. Each header or
 * footer view type is its index added to one of two fixed base values, and onCreateViewHolder
 * subtracts that base again to find the stored view; all other types go to the wrapped adapter.
 * Binding, ids and attach/detach events are forwarded with the header count taken off the
 * position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.more.R;

import java.util.ArrayList;
import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter {

    private List<FixedViewInfo> headers;

    private List<FixedViewInfo> footers;

    private RecyclerView.Adapter wrappedAdapter;

    private View emptyView;

    private boolean emptyWhenNoItems;

    public HeaderFooterAdapter(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    /**
     * Nulls both lists so the header and footer counts fall back to zero; no change is notified.
     */
    public void clear() {
        if (headers != null) {
            headers.clear();
            headers = null;
        }

        if (footers != null) {
            footers.clear();
            footers = null;
        }
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    public void addHeader(View v) {
        addHeader(v, null, true);
    }

    public void addHeader(View v, Object data, boolean selectable) {
        FixedViewInfo fixedViewInfo = new FixedViewInfo();
        fixedViewInfo.view = v;
        fixedViewInfo.data = data;
        fixedViewInfo.selectable = selectable;

        if (headers == null)
            headers = new ArrayList<FixedViewInfo>(2);

        // The new header goes after the existing headers, so its adapter position is the old
        // header count.
        int start = headers.size();
        headers.add(fixedViewInfo);

        notifyItemInserted(start);
    }

    public void addFooter(View v) {
        addFooter(v, null, true);
    }

    public void addFooter(View v, Object data, boolean selectable) {
        FixedViewInfo fixedViewInfo = new FixedViewInfo();
        fixedViewInfo.view = v;
        fixedViewInfo.data = data;
        fixedViewInfo.selectable = selectable;
        if (footers == null) {
            footers = new ArrayList<FixedViewInfo>(2);
        }
        // Counted before adding, so this is the position the new footer takes at the very end.
        int start = getItemCount();
        footers.add(fixedViewInfo);

        notifyItemInserted(start);
    }

    public void setEmptyView(View v) {
        setEmptyView(v, false);
    }


    public void setEmptyView(View v, boolean emptyWhenNoItems) {
        this.emptyView = v;
        // Match-parent in both directions so the single empty item fills the list.
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        this.emptyView.setLayoutParams(params);

        this.emptyWhenNoItems = emptyWhenNoItems;
    }

    private int getHeaderCount() {
        return headers == null ? 0 : headers.size();
    }

    private int getFooterCount() {
        return footers == null ? 0 : footers.size();
    }

    private int getWrappedPosition(int position) {
        return position - getHeaderCount();
    }


    /**
     * Maps a position in the wrapped adapter to this adapter's position; for example, with 2
     * headers, wrapped position 3 becomes 5.
     */
    public int getAdapterPosition(int position) {
        return position + getHeaderCount();
    }

    private boolean isWrappedPosition(int position) {
        return position >= getHeaderCount() && position < getHeaderCount() + wrappedAdapter.getItemCount();
    }

    private boolean shouldShowEmpty() {
        int dataCount = wrappedAdapter.getItemCount();
        // the endless adapter always reports one extra item for its loading footer
        if (wrappedAdapter instanceof EndlessLoadingAdapter) {
            dataCount -= 1;
        }
        // With emptyWhenNoItems, the empty view replaces headers and footers as soon as the
        // wrapped data is empty. Otherwise it shows only when headers, footers and data are all
        // absent.
        return emptyView != null && (emptyWhenNoItems ? dataCount == 0 : dataCount + getHeaderCount() + getFooterCount() == 0);
    }

    private int getTotalCount() {
        return getHeaderCount() + wrappedAdapter.getItemCount() + getFooterCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder t;
        if (viewType == R.id.empty_view) {
            t = (new BaseViewHolder<View>(emptyView));
        } else if (getHeaderCount() > 0 && viewType - 2054171904 >= 0 && viewType - 2054171904 < getHeaderCount()) {
            t = new BaseViewHolder<View>(headers.get(viewType - 2054171904).view);
        } else if (getFooterCount() > 0 && viewType - 2054172160 >= 0 && viewType - 2054172160 < footers.size()) {
            t = new BaseViewHolder<View>(footers.get(viewType - 2054172160).view);
        } else {
            t = wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
        }

        return t;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers, footers and the empty view hold fixed views that need no binding. Only wrapped
        // rows are forwarded, and none while the empty view is shown.
        if (!shouldShowEmpty() && isWrappedPosition(position)) {
            wrappedAdapter.onBindViewHolder(holder, getWrappedPosition(position));
        } else if (position < getHeaderCount()) {
            //do nothing
        }
    }

    @Override
    public int getItemCount() {
        return shouldShowEmpty() ? 1 : getTotalCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 2 headers, 5 wrapped items and 1 footer give 8 rows; position 1 is header type
        // base+1, position 4 is wrapped position 2, and position 7 is footer type base+0.
        if (position == 0 && shouldShowEmpty()) {
            return R.id.empty_view;
        } else if (position < getHeaderCount()) {
            return 2054171904 + position;
        } else if (position < getHeaderCount() + wrappedAdapter.getItemCount()) {
            return wrappedAdapter.getItemViewType(getWrappedPosition(position));
        } else {
            return 2054172160 + (position - getHeaderCount() - wrappedAdapter.getItemCount());
        }

    }

    @Override
    public long getItemId(int position) {
        // Without stable ids every position reports -1; otherwise ids follow the same layout as
        // the view types.
        if (!hasStableIds())
            return -1l;
        else {
            if (position == 0 && shouldShowEmpty()) {
                return R.id.empty_view;
            } else if (position < getHeaderCount()) {
                return 2054171904 + position;
            } else if (position < getHeaderCount() + wrappedAdapter.getItemCount()) {
                return wrappedAdapter.getItemId(getWrappedPosition(position));
            } else {
                return 2054172160 + (position - getHeaderCount() - wrappedAdapter.getItemCount());
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The wrapped adapter also sees header and footer holders here; EndlessLoadingAdapter
        // checks the view type before acting on them.
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    /**
     * Pairs a header or footer view with the data and selectable flag given when it was added.
     */
    class FixedViewInfo {
        View view;
        Object data;
        boolean selectable;

        private FixedViewInfo() {
        }
    }
}
