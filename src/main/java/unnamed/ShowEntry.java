/*
 * Per-show record kept by ShowModeManager: the show id, a weak reference to its dialog so the
 * dialog can be collected, and a mode stack. The stack is created on the first push, and its last
 * element is the active mode.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * a data holder class to hold one show info
 */
public class ShowEntry {

    public long showId;
    public WeakReference<DialogHost> dialog;
    public Deque<ShowMode> modes;

    public ShowEntry(long showId) {
        this.showId = showId;
    }

    public void pushMode(ShowMode mode) {
        if (modes == null) {
            modes = new ArrayDeque<ShowMode>(3);
        }
        modes.addLast(mode);
    }

    public void clearModes() {
        if (modes != null) {
            for (ShowMode mode : modes) {
                mode.onPause();
            }
            modes.clear();
        }
    }
}
