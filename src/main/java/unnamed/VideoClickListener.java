/*
 * On a tap, reads the message cached on the video chat item. If it carries a video, opens
 * VideoPlayActivity with the video's hashs under "video_hash".
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatContentVideo;
import com.duowan.more.ui.video.VideoPlayActivity;

/**
 * A tap plays the video message.
 */
public class VideoClickListener implements View.OnClickListener {
    final ChatContentVideo view;

    public VideoClickListener(ChatContentVideo view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ChatMessage message = ChatContentVideo.getCachedMessage(view);
        // With no cached message, or one without a video, the tap does nothing.
        if (message != null && message.parsedMessage.getMessage().video != null) {
            Bundle args = new Bundle();
            args.putString("video_hash", message.parsedMessage.getMessage().video.hashs);
            // The item's context is cast to Activity, so the item must live in an activity.
            ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) view.getContext(), VideoPlayActivity.class, args));
        }
    }
}
