/*
 * Holder that keeps the item view with its own type, so binding code gets it back through getView
 * without a cast.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder<E extends View> extends RecyclerView.ViewHolder {

    private E view;

    public BaseViewHolder(E itemView) {
        super(itemView);
        view = itemView;
    }

    public E getView() {
        return view;
    }

}
