/*
 * Runnable scheduled by ImageBrowserPageListener2 after a page is selected. It calls
 * resetImageBitmapResetBase on that page's view and skips a null view.
 */
package unnamed;

import com.duowan.more.ui.image.view.ScaledImageView;

class ResetBitmapTask implements Runnable {

	final ImageBrowserPageListener2 owner;
	final ScaledImageView view;
	
    ResetBitmapTask(ImageBrowserPageListener2 imagebrowserpagelistener2, ScaledImageView scaledimageview)
    {
    	owner = imagebrowserpagelistener2;
    	view = scaledimageview;
    }

    public void run()
    {
        if(view != null)
            view.resetImageBitmapResetBase();
    }
}
