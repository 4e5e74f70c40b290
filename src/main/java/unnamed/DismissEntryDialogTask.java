/*
 * Runnable that dismisses the dialog an entry weakly references, and does nothing when there is no
 * reference or its dialog has been collected.
 */
package unnamed;

class DismissEntryDialogTask implements Runnable {
    final ShowModeManager manager;
    final ShowEntry entry;

    DismissEntryDialogTask(ShowModeManager manager, ShowEntry entry) {
        this.manager = manager;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (entry.dialog != null && entry.dialog.get() != null) {
            entry.dialog.get().dismiss();
        }
    }
}
