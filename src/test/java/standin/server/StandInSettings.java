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

    /** Adds to the published version a patch from an installed version; served among the files. */
    public static void publishPatch(StandInServer server, String fromVersion, byte[] patch) {
        synchronized (server.state) {
            Map<String, Object> update = SettingsRequests.UPDATES.get(server);
            String key = "more-" + fromVersion + "-" + update.get("version") + ".patch";
            server.state.files.put(key, patch);
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("patch_version", fromVersion);
            info.put("patch_url", "http://127.0.0.1:" + server.httpPort() + "/apk/" + key);
            update.put("patches", java.util.Collections.singletonList(info));
        }
    }

    /** Gives the published patch the MD5 the app checks the downloaded patch against. */
    @SuppressWarnings("unchecked")
    public static void patchMd5(StandInServer server, String md5) {
        synchronized (server.state) {
            Map<String, Object> update = SettingsRequests.UPDATES.get(server);
            ((java.util.List<Map<String, Object>>) update.get("patches")).get(0).put("patch_md5", md5);
        }
    }
}
