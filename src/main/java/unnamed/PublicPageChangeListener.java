/*
 * Keeps focus in step with the selected public tab. When a page is selected, every cached page
 * view gets onGetFocus if its key matches the position and onLoseFocus otherwise.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.more.ui.show.mode.ShowPublicViewItem;

// 公聊tab切换监听
class PublicPageChangeListener implements ViewPager.OnPageChangeListener {

    final ShowPublicTabsController controller;

    PublicPageChangeListener(ShowPublicTabsController acontroller) {
        controller = acontroller;
    }

    @Override
    public void onPageScrollStateChanged(int statusCode) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // adapter is nulled by releaseAdapter, so selections after release do nothing.
        if (controller.adapter != null) {
            // Only pages already in the adapter's cache are visited; a page created after this
            // selection gets no focus call from it.
            for (int i = 0; i < controller.adapter.views.size(); i++) {
                ShowPublicViewItem view = controller.adapter.views.valueAt(i);
                int key = controller.adapter.views.keyAt(i);
                if (key != arg0) {
                    view.onLoseFocus();
                } else {
                    view.onGetFocus();
                }
            }
        }
    }
}
