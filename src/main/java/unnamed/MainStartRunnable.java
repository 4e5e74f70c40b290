/*
 * Creates an update event handler for the main activity, stores it there and registers it, and
 * only then asks the update API to check for updates.
 */
package unnamed;

import com.duowan.more.ui.main.MainActivity;

public class MainStartRunnable implements Runnable {
    final MainActivity activity;

    public MainStartRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setUpdateHandler(activity, new UpdateEventHandler(activity, false));
        MainActivity.getUpdateHandler(activity).register();

        ModuleScopes.updateScope.get(UpdateApi.class).checkUpdate(true);
    }
}
