/*
 * Starts the video player for a video feed item's cached message, passing the video hash and the
 * snapshot's current image URI as bundle arguments. A content click is reported whether or not a
 * message is cached.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.more.ui.base.view.ThumbnailView;
import com.duowan.more.ui.square.view.MainSquareDynamicVideoItem;
import com.duowan.more.ui.video.VideoPlayActivity;

public class DynamicVideoClickListener implements View.OnClickListener {

    final MainSquareDynamicVideoItem item;

    public DynamicVideoClickListener(MainSquareDynamicVideoItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.mCachedGroupMsg != null) {
            Bundle args = new Bundle();
            args.putString("video_hash", item.mCachedGroupMsg.parsedMessage.getMessage().video.hashs);
            // The snapshot's view is cast to ThumbnailView, so it must be that type or this throws
            // ClassCastException.
            args.putString("video_snapshot_url", ((ThumbnailView) MainSquareDynamicVideoItem.getSnapshot(item).getView()).getImageUriString());
            // The item's context is cast to Activity to build the navigation request.
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) item.getContext(), VideoPlayActivity.class, args));
        }

        StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_dynamics_content");
    }

}
