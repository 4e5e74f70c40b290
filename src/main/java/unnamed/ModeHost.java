/*
 * What a show mode may ask of its owner: its dialog, a mode switch, backgrounding.
 */
package unnamed;

import com.duowan.more.module.show.mode.Mode;

public interface ModeHost {

    public DialogHost getDialog(long showId);

    public void onModeSwitch(long showId, Mode from, Mode to);

    public void onBackground(long showId);
    
}
