/*
 * Component callbacks that clear the universal image loader's in-memory cache and log it when the
 * system reports low memory; configuration changes are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.duowan.more.MoreApp;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MemoryTrimCallbacks implements ComponentCallbacks {
    final MoreApp app;
    
    public MemoryTrimCallbacks(MoreApp app) {
        this.app = app;
    }
    
    @Override
    public void onConfigurationChanged( Configuration newConfig ) {}
    
    @Override
    public void onLowMemory() {
        ImageLoader.getInstance().getMemoryCache().clear();
        AppLogger.logInfo(this, "onLowMemory: clear the image memory cache");
    }
}
