/*
 * A RecyclerView laid out as one horizontal row. ItemAdapter keeps a reference to the list given
 * to setData and leaves building and binding item views to subclasses through createItemView and
 * bindItemView; ItemHolder is a bare holder for the item view.
 */
package com.duowan.more.ui.base.view.horizontallist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A horizontal RecyclerView list; its ItemAdapter builds item views and binds them to a list.
 */
public class HorizontalListView extends RecyclerView {

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not reversed, so the first item sits at the start of the row.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class ItemAdapter extends RecyclerView.Adapter {

        protected List<?> listHolder;

        public void setData(List<?> data) {
            listHolder = data;
            // The whole list is reported as changed, so every visible item is bound again.
            notifyDataSetChanged();
        }

        public Object getItem(int position) {
            return listHolder.get(position);
        }

        @Override
        public int getItemCount() {
            // Before any data is set, the list counts as empty.
            return listHolder == null ? 0 : listHolder.size();
        }

        /** The view type of the data item at position. */
        public int getDataItemViewType(int position) {
            // All items share view type 0 unless a subclass overrides this.
            return 0;
        }

        public ItemHolder createViewHolderInternal(ViewGroup parent, int viewType) {
            return new ItemHolder(createItemView(parent, viewType));
        }

        public void onBindViewHolder(ItemHolder holder, int position) {
            bindItemView(holder.itemView, position);
        }

        public abstract View createItemView(ViewGroup parent, int viewType);

        public abstract void bindItemView(View view, int position);
    }
}
