/*
 * Confirm button listener for ImageBrowserSend: it returns the item on the pager's current page as
 * the selected_images extra with the RESULT_COMPLETE code, then finishes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.duowan.more.ui.image.ImageBrowserSend;
import com.duowan.more.ui.utils.ActivityResultCode;

public class ImageSendConfirmListener implements View.OnClickListener {
    final ImageBrowserSend browser;

    public ImageSendConfirmListener(ImageBrowserSend browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("selected_images", ImageBrowserSend.getAdapter(browser).getItem(ImageBrowserSend.getViewPager(browser).getCurrentItem()));
        // The result is set before finish so the calling activity receives it.
        browser.setResult(ActivityResultCode.RESULT_COMPLETE.getCode(), data);
        browser.finish();
    }
}
