/*
 * Runs one tick of the record track view: it takes a new sample while recording, always redraws,
 * and posts view.mFetchTask again after getDuration(view) while recording or playback continues.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.soundlist.view.SoundRecordTrackView;

public class SoundRecordTickRunnable implements Runnable {
    
    final SoundRecordTrackView view;
    
    public SoundRecordTickRunnable(SoundRecordTrackView view){
        this.view = view;
    }
    
    @Override
    public void run() {
        if(SoundRecordTrackView.isRecording(view)){
            view.newSample();
        }
        
        view.invalidate();
        
        // Playback keeps scheduling until the play turn passes the sample count; with 20 samples,
        // it stops once the turn exceeds 20.
        if(SoundRecordTrackView.isRecording(view) || (SoundRecordTrackView.isPlaying(view) && SoundRecordTrackView.getPlayTurn(view) <= view.mDatas.size())){
            DThread.postDelayed(DThread.RunnableThread.MainThread, view.mFetchTask, SoundRecordTrackView.getDuration(view));
        }
        
    }
    
}
