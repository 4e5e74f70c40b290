package unnamed;

import android.content.Context;

public class AppVersionUtil {
    /** A beta build has "beta" in its version name. */
    public static boolean isBeta(Context context) {
        String name = VersionUtil.getVersionName(context);
        return name != null && name.contains("beta");
    }
}
