/*
 * Lifecycle callbacks a show mode receives from ShowModeManager and ModeHostAdapter.
 */
package unnamed;

import com.duowan.more.module.show.mode.Mode;

public interface ShowMode {

    public void onEnter();

    public void onSwitch(Mode from);

    public void onResume();

    public void onPause();

    public void onRefresh(long showId);

    public void onDestroy();

}
