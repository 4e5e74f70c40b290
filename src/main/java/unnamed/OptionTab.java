/*
 * Models one tab in an option strip: a label and an indicator view with a fixed index. A click on
 * the label goes through OptionTabClickListener to the registered OnSelectListener with this
 * index. setSelected only changes the label color and the indicator's visibility, so the listener
 * decides which tab to mark. A listener must be set before the first click.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class OptionTab {

    public interface OnSelectListener {
        public void onSelect(int position);
    }

    private TextView label;
    private View indicator;

    int index;

    OnSelectListener listener;

    public OptionTab(int index, TextView label, View indicator) {
        this.index = index;
        this.label = label;
        this.indicator = indicator;
        bindClick();
    }

    private void bindClick() {
        label.setOnClickListener(new OptionTabClickListener(this));
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The indicator is hidden with INVISIBLE rather than GONE, so it keeps its layout space and
     * the label does not shift when selection changes.
     */
    public void setSelected(boolean isSelected) {
        if (isSelected) {
            label.setTextColor(Color.parseColor("#fb3e89"));
            indicator.setVisibility(View.VISIBLE);
        } else {
            label.setTextColor(Color.parseColor("#ffa7ca"));
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    public int getIndex() {
        return index;
    }
}
