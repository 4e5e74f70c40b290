package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** The tests' view of the stand-in's settings side: publishing a new app version. */
public class StandInSettings {

    /** Publishes a version with its description; the apk is served among the stand-in's files. */
    public static void publishUpdate(StandInServer server, String version, String description, byte[] apk) {
        synchronized (server.state) {
            String key = "more-" + version + ".apk";
            server.state.files.put(key, apk);
            Map<String, Object> update = new LinkedHashMap<String, Object>();
            update.put("version", version);
            update.put("description", description);
            update.put("url", "http://127.0.0.1:" + server.httpPort() + "/apk/" + key);
            SettingsRequests.UPDATES.put(server, update);
        }
    }
}
