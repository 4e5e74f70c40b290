package unnamed;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }

    /** True for a path or a file:// or content:// address, false for a web address. */
    public static boolean isLocalUri(String uri) {
        return uri != null && !uri.startsWith("http://") && !uri.startsWith("https://");
    }
}
