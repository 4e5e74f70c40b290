package unnamed;

import java.util.Map;

/**
 * Listeners of the statistics events the app reports.
 */
public class StatsEvents {
    public interface Listener {
        void onEvent(String eventName, String label, Map<String, String> properties);
    }
}
