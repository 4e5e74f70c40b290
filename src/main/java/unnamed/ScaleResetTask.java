/*
 * Runnable that calls setOnScale(false) on the given ImageBrowserSend.BrowserScaleCallback
 * whenever it runs.
 */
package unnamed;

import com.duowan.more.ui.image.ImageBrowserSend;

public class ScaleResetTask implements Runnable{

	final ImageBrowserSend.BrowserScaleCallback listener;
	
    public ScaleResetTask(ImageBrowserSend.BrowserScaleCallback browserscalecallback)
    {
        listener = browserscalecallback;
    }

    public void run()
    {
        listener.setOnScale(false);
    }
}
