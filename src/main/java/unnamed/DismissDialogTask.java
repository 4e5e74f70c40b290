/*
 * Runnable that dismisses the dialog captured when it was built; a null dialog makes it do
 * nothing.
 */
package unnamed;

class DismissDialogTask implements Runnable {
    final ShowModeManager manager;
    final DialogHost dialog;

    DismissDialogTask(ShowModeManager manager, DialogHost dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
