/*
 * Prepares the beep used by the capture screen: it stores the audio service and the beep sound
 * resource on the activity through its static setters, then asks for that sound's id and discards
 * the returned value.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.duowan.more.R;
import com.duowan.more.ui.notification.SoundNotification;
import com.duowan.more.ui.qrcode.CaptureActivity;

public class CaptureBeepTask implements Runnable
{
  final CaptureActivity activity;
  
  public CaptureBeepTask(CaptureActivity activity)
  {
    this.activity = activity;
  }
  @Override
  public void run()
  {
    CaptureActivity.setAudioManager(activity, (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
    CaptureActivity.setSound(activity, SoundNotification.SoundResource.forResource(R.raw.beep));
    SoundNotification.getSoundId(CaptureActivity.getSound(activity));
  }
}
