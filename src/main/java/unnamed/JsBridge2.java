/*
 * Contract for the bridge object exposed to page JavaScript, plus a nested key-based result
 * provider.
 */
package unnamed;

public interface JsBridge2 {
    interface ResultProvider {
        String provide(String key, String param);
    }

    @android.webkit.JavascriptInterface
    String invoke(String action, String key, String param);
}
