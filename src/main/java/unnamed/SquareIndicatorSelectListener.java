/*
 * When a tab is chosen, moves the indicator's pager to that position and marks the same item
 * selected on the indicator.
 */
package unnamed;

import com.duowan.more.ui.square.view.SquareIndicator;

public class SquareIndicatorSelectListener implements OptionTab.OnSelectListener {
    final SquareIndicator indicator;
    public SquareIndicatorSelectListener(SquareIndicator indicator) {
        this.indicator = indicator;
    }
    @Override
    public void onSelect(int position) {
        SquareIndicator.getViewPager(indicator).setCurrentItem(position);
        indicator.setItemSelected(position);
    }
}
