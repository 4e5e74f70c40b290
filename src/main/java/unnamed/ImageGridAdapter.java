/*
 * Grid adapter over image paths that can add one extra "add" cell after the real items. bindItem
 * gives that cell the add icon and the last-item listeners. Each real cell gets its path loaded,
 * plus click and long-click listeners that report the position and path to the registered
 * ImageSelectorListener or ImageLongClickListener. When a maximum is set, notifyDataSetChanged
 * shows the add cell only while fewer images than that maximum are held. setItemHeight rebuilds
 * the shared layout params and triggers a rebind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.AsyncImageView;

public class ImageGridAdapter extends BaseItemAdapter
{
    /**
     * Tap callbacks: onImageSelected for a real cell with its position and path, and
     * onLastItemClieked for the add cell.
     */
    public static interface ImageSelectorListener
    {

        public abstract void onImageSelected(int i, String s);

        public abstract void onLastItemClieked(View view);
    }


    public static interface ImageLongClickListener
    {

        public abstract boolean onImageLongClicked(int i, String s);

        public abstract boolean onLastItemLongClicked(View view);
    }


    /**
     * The position is fixed when the cell is bound, and the path is looked up at click time, so it
     * reflects the data at that moment.
     */
    public class ItemClickListener
        implements android.view.View.OnClickListener
    {

        private final int position;

        public void onClick(View view)
        {
            if(selectorListener != null)
                selectorListener.onImageSelected(position, getImagePath(position));
        }

        public ItemClickListener(int i)
        {
            super();
            position = i;
            
        }
    }


    class LastItemClickListener
        implements android.view.View.OnClickListener
    {

        public void onClick(View view)
        {
            if(selectorListener != null)
                selectorListener.onLastItemClieked(view);
        }

        LastItemClickListener()
        {
        	super();
        }
    }


    class LastItemLongClickListener
        implements android.view.View.OnLongClickListener
    {

        public boolean onLongClick(View view)
        {
            // With no long-click listener set, it returns false, so the long press is not
            // consumed.
            return longClickListener != null ? longClickListener.onLastItemLongClicked(view) : false;
        }

        LastItemLongClickListener()
        {
        	super();
        }
    }


    public class ItemLongClickListener
        implements android.view.View.OnLongClickListener
    {

        private final int position;

        public boolean onLongClick(View view)
        {
            return longClickListener != null ? longClickListener.onImageLongClicked(position, getImagePath(position)) : false;
        }

        public ItemLongClickListener(int i)
        {
        	super();
            position = i;
            
        }
    }


    /**
     * When true, getCount reports one more than the real data, and the last position is the add
     * cell.
     */
    private boolean autoAddLastItem;
    private ImageLongClickListener longClickListener;
    public android.view.View.OnLongClickListener lastItemLongClickListener;
    public android.view.View.OnClickListener lastItemClickListener;
    public AbsListView.LayoutParams layoutParams;
    public int itemHeight;
    /**
     * -1 means no limit; notifyDataSetChanged then leaves autoAddLastItem as setAutoAddLastItem
     * set it.
     */
    private int maxImageNumber;
    private ImageSelectorListener selectorListener;

    public Object getItem(int i)
    {
        return getImagePath(i);
    }

    public ImageGridAdapter(Context context, int i)
    {
        super(context, new int[] {
            i
        });
        itemHeight = 0;
        maxImageNumber = -1;
        autoAddLastItem = false;
        lastItemClickListener = new LastItemClickListener();
        lastItemLongClickListener = new LastItemLongClickListener();
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, until setItemHeight sets a fixed
        // height.
        layoutParams = new AbsListView.LayoutParams(-1, -2);
    }
    

    public void setAutoAddLastItem(boolean flag)
    {
        autoAddLastItem = flag;
    }

    public void setMaxImageNumber(int i)
    {
        maxImageNumber = i;
    }

    public void setImageSelecorListener(ImageSelectorListener imageselectorlistener)
    {
        selectorListener = imageselectorlistener;
    }

    public void setImageLongClickedListener(ImageLongClickListener imagelongclicklistener)
    {
        longClickListener = imagelongclicklistener;
    }

    public int getCount()
    {
        // Example: 3 paths with the add cell on gives 4 positions, with 0 to 2 real and 3 the add
        // cell.
        return autoAddLastItem ? super.getCount() + 1 : super.getCount();
    }

    public int getRealCount()
    {
        return super.getCount();
    }

    public String getImagePath(int i)
    {
        // The add cell has no path, so it yields null instead of an item from the data.
        return autoAddLastItem && i == getCount() - 1 ? null : (String) super.getItem(i);
    }

    public void bindItem(View view, int i)
    {
        // The add cell's view must be an ImageView; any loaded image is cleared first so a
        // recycled view shows only the add icon.
        if(autoAddLastItem && i == getCount() - 1)
        {
            if(view instanceof AsyncImageView)
                ((AsyncImageView)view).clear();
            ((ImageView)view).setImageResource(getAddIconResId());
            view.setOnClickListener(lastItemClickListener);
            view.setLongClickable(false);
            view.setOnLongClickListener(lastItemLongClickListener);
        } else
        {
            ((AsyncImageView)view).setImageURI(getImagePath(i));
            // Listeners are created on each bind because a recycled view may now stand for a
            // different position.
            view.setOnClickListener(new ItemClickListener(i));
            view.setOnLongClickListener(new ItemLongClickListener(i));
        }
        // The shared params are only reapplied when heights differ. Example: after
        // setItemHeight(200), a recycled view still at -2 gets the 200-high params.
        int j = view.getLayoutParams().height;
        if(j != itemHeight)
            view.setLayoutParams(layoutParams);
    }

    public void onItemCreated(int i, View view)
    {
        super.onItemCreated(i, view);
        view.setClickable(true);
        // New cells start with the shared params so every cell in the row uses the same height.
        view.setLayoutParams(layoutParams);
    }

    public void notifyDataSetChanged()
    {
        // Example: with a maximum of 9, 8 real images show the add cell and 9 hide it.
        if(maxImageNumber != -1)
        {
            int i = getRealCount();
            boolean flag;
            if(i < maxImageNumber)
                flag = true;
            else
                flag = false;
        autoAddLastItem = flag;
        }
        super.notifyDataSetChanged();
    }

    public void setItemHeight(int i)
    {
        // An unchanged height returns early, so no new params are built and nothing is rebound.
        if(itemHeight != i)
        {
            itemHeight = i;
            // A new params object replaces the shared one, and bindItem applies it to views whose
            // height still differs.
            layoutParams = new AbsListView.LayoutParams(-1, itemHeight);
            notifyDataSetChanged();
        }
    }

    public int getAddIconResId()
    {
        return R.drawable.icon_image_grid_add;
    }
    
   
}
