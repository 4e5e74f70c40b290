package unnamed;

import android.content.pm.PackageManager;

/**
 * What the app tells the server about itself: its version code, and the store it was installed
 * from (none here).
 */
public class ClientInfo {
    public static final int clientVersion = versionCode();
    public static String storeName;

    private static int versionCode() {
        try {
            return AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }
}
