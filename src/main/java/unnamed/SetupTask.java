/*
 * Runs SettingsHolder.setup and then asks the owning module for message settings with no callback,
 * in that order.
 */
package unnamed;

class SetupTask implements Runnable {
    final UserModule owner;

    SetupTask(UserModule module) {
        owner = module;
    }

    @Override
    public void run() {
        SettingsHolder.setup();
        owner.requestMessageSettings(null);
    }
}
