/*
 * Forwards mode callbacks to a ShowModeManager and writes state values to the show's data table.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.show.mode.Mode;

class ModeHostAdapter implements ModeHost {

    final ShowModeManager manager;

    ModeHostAdapter(ShowModeManager manager) {
        this.manager = manager;
    }

    @Override
    public DialogHost getDialog(long showId) {
        return manager.getDialog(showId);
    }

    @Override
    public void onBackground(final long showId) {
        JShowData.info(showId).setValue("state", 3);
    }

    @Override
    public void onModeSwitch(final long showId, Mode from, Mode to) {
        // Pauses and removes the newest mode, then pushes a fresh one for the target mode and
        // notifies it of the switch. State 4 is written before and 2 after. A null from createMode
        // is still pushed but not notified, and the entry must already hold a mode.
        ShowEntry entry = manager.getEntry(showId);
        JShowData.info(showId).setValue("state", 4);
        entry.modes.pollLast().onPause();

        ShowMode modeNext = manager.createMode(showId, to);
        entry.pushMode(modeNext);
        JShowData.info(showId).setValue("state", 2);
        if (modeNext != null) {
            modeNext.onSwitch(from);
        }
    }
}
