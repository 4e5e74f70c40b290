/*
 * RecyclerView adapter base that keeps a data list and asks an ItemViewBuilder to create each item
 * view for a view type, wrapping it in a BaseViewHolder. Binding unwraps the holder and passes its
 * view with the position to the subclass's bindItem. View types and ids come from getItemTypeOf
 * and getItemIdOf, which return 0 unless overridden.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    protected List<T> data;
    protected ItemViewBuilder itemBuilder;

    public BaseRecyclerAdapter(Class<? extends View>... classes) {
        this(new ClassItemViewBuilder(classes));
    }

    public BaseRecyclerAdapter(ItemViewBuilder builder) {
        setItemBuilder(builder);
    }

    public void setItemBuilder(ItemViewBuilder builder) {
        if (itemBuilder != null) {
            itemBuilder.release();
        }
        itemBuilder = builder;
    }

    public void setDatas(List<T> datas) {
        data = datas;
        notifyDataSetChanged();
    }

    /**
     * Only the reference is swapped; the list passed in must already hold the count new items at
     * pos, or the notified range will not match the data.
     */
    public void setDataRange(List<T> datas, int pos, int count) {
        data = datas;
        notifyItemRangeInserted(pos, count);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int index) {
        return createBaseViewHolder(p, index);
    }

    public BaseViewHolder createBaseViewHolder(ViewGroup p, int index) {
        BaseViewHolder vh = new BaseViewHolder(itemBuilder.createView(p, index));
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        onBindViewHolder((BaseViewHolder) vh, position);
    }

    public void onBindViewHolder(BaseViewHolder vh, int position) {
        bindItem(vh.getView(), position);
    }

    public abstract void bindItem(View view, int position);

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With one builder type or fewer every position reports type 0, so getItemTypeOf is
        // consulted only when the builder offers several.
        return itemBuilder.getCount() > 1 ? getItemTypeOf(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return hasStableIds() ? getItemIdOf(position) : -1;
    }

    public T getItem(int position) {
        return data != null && position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public long getItemIdOf(int position) {
        return 0;
    }

    public int getItemTypeOf(int position) {
        return 0;
    }

}
