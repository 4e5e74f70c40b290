/*
 * Receives recorder events for the album screen and keeps its record UI and state in step: the
 * stored recording, the play button's enabled state, the progress view, the track view and the
 * recording flag. Start clears the previous recording and disables playback. End and error hide
 * the progress view. A done event stores the recording and re-enables the play button only when
 * its file exists.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.duowan.more.module.audio.AudioRecordModuleData;
import com.duowan.more.ui.soundlist.SoundAlbumActivity;
import com.duowan.more.ui.soundlist.view.SoundRecordTrackView;

import java.io.File;

public class RecordCallback implements RecordController.RecordCallback {
  final SoundAlbumActivity activity;
  
  public RecordCallback(SoundAlbumActivity activity2) {
    activity = activity2;
  }
  
  @Override
  public void onRecordStart() {
    // Clearing the old recording first makes PlayRecordClickListener ignore clicks until a new one
    // is done.
    SoundAlbumActivity.setRecordInfo(activity, (AudioRecordModuleData.AudioRecordInfo)null);
    ((ImageView) SoundAlbumActivity.getPlayButtonHolder(activity).getView()).setEnabled(false);
    SoundAlbumActivity.getRecordProgressView(activity).setVisibility(View.VISIBLE);
    ((SoundRecordTrackView) SoundAlbumActivity.getRecordTrackHolder(activity).getView()).starRecord();
    SoundAlbumActivity.setRecording(activity, true);
  }

  @Override
  public void onRecordEnd() {
    SoundAlbumActivity.getRecordProgressView(activity).setVisibility(View.INVISIBLE);
    ((SoundRecordTrackView) SoundAlbumActivity.getRecordTrackHolder(activity).getView()).stopRecord();
    SoundAlbumActivity.setRecording(activity, false);
  }

  @Override
  public void onRecordDone(AudioRecordModuleData.AudioRecordInfo recordInfo) {
    // If the reported path has no file on disk nothing changes, and the play button stays disabled
    // from onRecordStart.
    if (new File(recordInfo.filePath).exists()) {
      SoundAlbumActivity.setRecordInfo(activity, recordInfo);
      // Unlike onRecordEnd, this shows the progress view again, so it stays visible together with
      // the finished clip.
      SoundAlbumActivity.getRecordProgressView(activity).setVisibility(View.VISIBLE);
      ((SoundRecordTrackView) SoundAlbumActivity.getRecordTrackHolder(activity).getView()).stopRecord();
      ((ImageView) SoundAlbumActivity.getPlayButtonHolder(activity).getView()).setEnabled(true);
      SoundAlbumActivity.setRecording(activity, false);
    }
  }

  @Override
  public void onRecordError() {
    // An error also resets the activity's mInAudioRecord to 0 and releases the track view instead
    // of stopping it.
    activity.mInAudioRecord = 0;
    SoundAlbumActivity.getRecordProgressView(activity).setVisibility(View.INVISIBLE);
    ((SoundRecordTrackView) SoundAlbumActivity.getRecordTrackHolder(activity).getView()).release();
    SoundAlbumActivity.setRecording(activity, false);
  }
}
