/*
 * Returns the installed app's version name from the package manager, or an empty string when the
 * lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
