/*
 * Click handler that closes the ImageBrowserSend screen it was built with by calling finish,
 * whichever view is clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.image.ImageBrowserSend;

public class BrowserCloseListener implements View.OnClickListener{
	
	final ImageBrowserSend browser;
	
	public BrowserCloseListener(ImageBrowserSend imagebrowsersend)
    {
		browser = imagebrowsersend;
    }

	@Override
	public void onClick(View view) {
		browser.finish();
	}

}
