/*
 * When the slider's mode is 0, moves it to the selected item kept by the base PageSelectTask,
 * resets the scroll offset to zero and redraws; in any other mode it does nothing.
 */
package unnamed;

import com.duowan.more.ui.base.view.GViewPagerSlider;

public class SliderScrollTask extends GViewPagerSlider.PageSelectTask {

    final GViewPagerSlider slider;

    public SliderScrollTask(GViewPagerSlider slider) {
        this.slider = slider;
    }

    @Override
    public void run() {
        if (GViewPagerSlider.getMode(this.slider) == 0) {
            GViewPagerSlider.setCurrentItem(slider, selectedItem);
            GViewPagerSlider.setScrollOffsetPercent(slider, 0.0f);
            slider.invalidate();
        }
    }
}
