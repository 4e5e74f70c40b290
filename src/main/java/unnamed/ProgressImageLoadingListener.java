package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * An image-loading listener that is also told the load's progress (0 to 100) when it cares for it.
 * AsyncImageView reports it.
 */
public interface ProgressImageLoadingListener extends ImageLoadingListener {

    void onLoadingProgressUpdate(int progress);

    boolean careProgress();
}
