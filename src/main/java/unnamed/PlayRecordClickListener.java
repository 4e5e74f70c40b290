/*
 * Toggles playback of the clip just recorded on the album screen. The play button's selected state
 * marks whether playback is on: when it is unselected, a click plays the recorded file and replays
 * the track view; when it is selected, a click stops the audio play module.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.duowan.more.module.audio.AudioPlayModuleData;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.view.SoundRecordTrackView;

public class PlayRecordClickListener implements View.OnClickListener {
  final SoundAlbumActivity activity;
  
  public PlayRecordClickListener(SoundAlbumActivity activity2) {
    activity = activity2;
  }

  @Override
  public void onClick(View view) {
    // RecordCallback clears the recording when a new one starts, so until one is done the click
    // does nothing.
    if (SoundAlbumActivity.getRecordInfo(activity) != null) {
      if (!((ImageView) SoundAlbumActivity.getPlayButtonHolder(activity).getView()).isSelected()) {
        // The play info takes the recording's file path, with downloading turned off.
        AudioPlayModuleData.AudioPlayInfo playcache = new AudioPlayModuleData.AudioPlayInfo();
        playcache.filePath = SoundAlbumActivity.getRecordInfo(activity).filePath;
        playcache.url = "temp_key";
        playcache.local = false;
        playcache.needDownload = false;
        playcache.playMode=3;
        // Stored in the activity's play cache under the key voice before it becomes the play
        // module's playlist.
        SoundAlbumActivity.getPlayCache(activity).put("voice", playcache);
        ModuleScopes.audioPlayScope.get(AudioPlayModule.class).setPlaylist(playcache);
        ((ImageView) SoundAlbumActivity.getPlayButtonHolder(activity).getView()).setSelected(true);
        ((SoundRecordTrackView) SoundAlbumActivity.getRecordTrackHolder(activity).getView()).replay();
      } else {
        // Stops the play module and clears the selected state, so the next click replays from the
        // start.
        ModuleScopes.audioPlayScope.get(AudioPlayModule.class).stop();
        ((ImageView) SoundAlbumActivity.getPlayButtonHolder(activity).getView()).setSelected(false);
      }
    }
  }
}
