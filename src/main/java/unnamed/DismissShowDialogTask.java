/*
 * Runnable that looks the dialog up by show id only when it runs, so it dismisses whatever dialog
 * the manager holds at that moment, if any.
 */
package unnamed;

class DismissShowDialogTask implements Runnable {
    final ShowModeManager manager;
    final long showId;

    DismissShowDialogTask(ShowModeManager manager, long showId) {
        this.manager = manager;
        this.showId = showId;
    }

    @Override
    public void run() {
        DialogHost dialog = manager.getDialog(showId);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
