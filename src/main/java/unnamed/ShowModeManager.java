/*
 * Keeps one ShowEntry per open show, keyed by show id, and drives each entry's dialog and mode
 * stack. Entering replaces the modes with one chosen from the group flags. Leaving pauses the
 * modes, posts the dialog dismissal and removes the entry, and retainOnly drops every other show.
 * Dialog work is posted to the main handler, and the busy flag guards changes to the entry map.
 */
package unnamed;

import android.support.v4.util.LongSparseArray;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.show.mode.Mode;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShowModeManager {

    private ModeHost host;
    private LongSparseArray<ShowEntry> entries;
    /**
     * Set while the entry map is being changed; a caller that finds it already set skips its
     * change instead of waiting.
     */
    private AtomicBoolean busy;

    public ShowModeManager() {
        this.host = new ModeHostAdapter(this);
        this.entries = new LongSparseArray<ShowEntry>(3);
        this.busy = new AtomicBoolean(false);
    }

    public void setDialog(long showId, DialogHost dialog) {
        if (dialog != null) {
            obtainEntry(showId).dialog = new WeakReference<DialogHost>(dialog);
        }
    }

    public void releaseDialog(long showId) {
        ShowEntry entry = getEntry(showId);
        if (entry != null && entry.dialog != null) {
            entry.dialog.clear();
            entry.dialog = null;
        }
    }

    public DialogHost getDialog(long showId) {
        ShowEntry entry = entries.get(showId);
        return (entry != null && entry.dialog != null) ? entry.dialog.get() : null;
    }

    /**
     * Returns the existing entry or a new one. The new one is stored only if the busy flag was
     * free; otherwise the caller gets an entry that is not in the map.
     */
    private ShowEntry obtainEntry(long showId) {
        ShowEntry entry = getEntry(showId);
        if (entry == null) {
            entry = new ShowEntry(showId);
            if (!busy.getAndSet(true)) {
                entries.append(showId, entry);
                busy.set(false);
            }
        }
        return entry;
    }

    /**
     * open the show
     */
    public void openShow(final ShowParams showInfo) {
        obtainEntry(showInfo.showId);
        MainHandler.getInstance().post(1, new OpenShowTask(this, showInfo));
    }

    /**
     * dismiss the show dialog
     */
    public void dismissDialog(final long showId) {
        MainHandler.getInstance().post(1, new DismissShowDialogTask(this, showId));
    }

    /**
     * Replaces whatever modes the show had with a single new mode, enters it, then writes 2 to the
     * show's state.
     */
    public void onEnterShow(final ShowParams showInfo) {
        ShowEntry entry = obtainEntry(showInfo.showId);
        entry.clearModes();

        ShowMode mode = createModeFor(showInfo);
        entry.pushMode(mode);

        mode.onEnter();

        JShowData.info(showInfo.showId).setValue("state", 2);
    }

    public void onLeaveShow(final long showId) {
        ShowEntry entry = getEntry(showId);
        if (entry == null) {
            return;
        }
        entry.clearModes();

        // The dialog is read before posting, so the task still holds it after the entry is removed
        // below.
        final DialogHost dialog = entry.dialog != null ? entry.dialog.get() : null;
        MainHandler.getInstance().post(1, new DismissDialogTask(this, dialog));

        if (!busy.getAndSet(true)) {
            entries.remove(showId);
            busy.set(false);
        }
    }

    /**
     * Refreshes only the newest mode; the entry must exist and hold at least one mode.
     */
    public void refresh(long showId) {
        getEntry(showId).modes.peekLast().onRefresh(showId);
    }

    /**
     * Posts the dialog dismissal and destroys every mode, but leaves the entry and its stack in
     * place.
     */
    public void destroyShow(long showId) {
        this.dismissDialog(showId);
        ShowEntry entry = getEntry(showId);
        for (ShowMode mode : entry.modes) {
            mode.onDestroy();
        }
    }

    /**
     * openShow runs first, so the lookup below finds an entry. The newest mode is resumed, or,
     * when no mode is recorded, the problem is logged and the show is entered afresh.
     */
    public void resumeShow(final ShowParams showInfo) {
        openShow(showInfo);
        ShowEntry entry = getEntry(showInfo.showId);
        if (entry.modes != null && entry.modes.peekLast() != null) {
            entry.modes.peekLast().onResume();
            JShowData.info(showInfo.showId).setValue("state", 2);
        } else {
            AppLogger.logError(this, "PageManager resume page but not found correct mode, params:" + showInfo.toString());
            this.onEnterShow(showInfo);
        }
    }

    /**
     * Clears every other show's modes and posts the dismissal of its dialog, then rebuilds the map
     * with only the kept entry, if there was one. Nothing happens when the busy flag is already
     * held.
     */
    public void retainOnly(long showId) {
        if (!busy.getAndSet(true)) {
            ShowEntry retainedEntry = entries.get(showId);
            ShowEntry entry;

            for (int i = 0; i < entries.size(); i++) {
                entry = entries.valueAt(i);
                if (entry.showId != showId) {
                    entry.clearModes();
                    MainHandler.getInstance().post(1, new DismissEntryDialogTask(this, entry));
                }
            }
            entries.clear();
            if (retainedEntry != null) {
                entries.put(showId, retainedEntry);
            }
            busy.set(false);
        }
    }

    final ShowEntry getEntry(long showId) {
        return entries.get(showId);
    }

    /**
     * Groups with both of the two lowest flag bits set get PhotoMode and all others get
     * NormalMode; for example flags 3 gives PhotoMode, and flags 1 or 2 gives NormalMode.
     */
    private ShowMode createModeFor(ShowParams showInfo) {
        if (isChatRoom(showInfo.showId)) {
            return new PhotoMode(showInfo.showId, host);
        }
        return new NormalMode(showInfo.showId, host);
    }

    /**
     * Maps a Mode value to a new mode object; any other value is logged and null is returned.
     */
    ShowMode createMode(long showId, Mode mode) {
        ShowMode result = null;
        switch (mode) {
        case normal:
            result = new NormalMode(showId, host);
            break;
        case photo:
            result = new PhotoMode(showId, host);
            break;
        default:
            AppLogger.logError(this, "createMode unknown mode:" + mode);
        }
        return result;
    }

    private boolean isChatRoom(long groupId) {
        JGroupInfo info = JGroupInfo.info(groupId);
        return (info.flags & 1) > 0 && (info.flags & 2) > 0;
    }
}
