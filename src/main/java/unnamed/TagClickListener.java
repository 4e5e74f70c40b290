/*
 * On a tag click, reports the tag and the screen position of the tag's text view to the layout's
 * listener through onSelected.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.show.view.ShowTagAutoFitLayout;

public class TagClickListener implements View.OnClickListener{

    final ShowTagAutoFitLayout layout;
    final TextView view;
    final JGroupTag tag;

    public TagClickListener(ShowTagAutoFitLayout layout, TextView v, JGroupTag tag) {
        this.layout = layout;
        view = v;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // getLocationOnScreen fills the array with the view's top-left x and y in screen pixels.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        ShowTagAutoFitLayout.getListener(layout).onSelected(tag, location);
    }
}
