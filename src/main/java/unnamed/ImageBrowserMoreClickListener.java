/*
 * Click listener that opens ImageBrowserMoreDialog for the item on the view pager's current page,
 * looking it up through the browser's adapter at the moment of the click.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.ImageBrowser;
import com.duowan.more.ui.image.ImageBrowserMoreDialog;

public class ImageBrowserMoreClickListener implements View.OnClickListener {

    final ImageBrowser browser;
    public ImageBrowserMoreClickListener(ImageBrowser imageBrowser) {
        this.browser = imageBrowser;
    }

    @Override
    public void onClick(View v) {
        ImageBrowserMoreDialog dialog = new ImageBrowserMoreDialog(browser, ImageBrowser.getAdapter(browser).getItem(ImageBrowser.getViewPager(browser).getCurrentItem()));
        dialog.show();
    }
}
