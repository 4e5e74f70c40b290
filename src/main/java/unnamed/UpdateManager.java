package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.duowan.more.module.http.HttpModuleData;
import com.duowan.more.module.update.UpdateData;
import com.duowan.more.module.update.UpdateEvent;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

import java.io.File;

/**
 * The update module: asks the server's app/update.json for the newest version, downloads its apk
 * and hands it to the installer. Each step is reported on the update bus under its UpdateEvent.Event
 * name (the handlers of "update_event_<name>" take it).
 */
public class UpdateManager extends AppContext implements UpdateApi {

    private final AsyncHttpClient client = new AsyncHttpClient();
    private volatile UpdateData latest;
    private volatile boolean enabled = true;
    private volatile boolean downloading;

    /** false stops the checks the app starts itself. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void checkUpdate(final boolean auto) {
        if (auto && !enabled) {
            return;
        }
        UpdateEvent.postEvent(this, UpdateEvent.Event.check_update.name(), 1, auto);
        client.get(HostResolver.buildApiUrl("app/update.json"), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String text) {
                UpdateData data;
                try {
                    data = new Gson().fromJson(text, UpdateData.class);
                } catch (RuntimeException e) {
                    onFailure(statusCode, headers, text, e);
                    return;
                }
                if (data != null && data.version != null && data.url != null
                        && compareVersions(data.version, VersionUtil.getVersionName(context)) > 0) {
                    latest = data;
                    UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.check_update.name(), 4, auto);
                } else {
                    UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.check_update.name(), 3, auto);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String text, Throwable e) {
                AppLogger.logError(UpdateManager.this, "update check failed: " + e);
                UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.check_update.name(), 2, auto);
            }
        });
    }

    @Override
    public void retryUpdate() {
        checkUpdate(false);
    }

    /** The description of the version found by the last check. */
    public String getUpdateInfo() {
        UpdateData data = latest;
        return data != null && data.description != null ? data.description : "";
    }

    public void startDownload() {
        final UpdateData data = latest;
        if (data == null || downloading) {
            return;
        }
        downloading = true;
        UpdateEvent.postEvent(this, UpdateEvent.Event.download.name(), 1L);
        final File apk = new File(FileUtil.getDownloadDir(), "update-" + data.version + ".apk");
        ModuleScopes.httpScope.get(CloudUploadManager.class).download(data.url, apk.getPath(), new HttpModuleData.HttpResultListener() {
            @Override
            public void onResult(HttpModuleData.EHttpResult result, String path) {
                downloading = false;
                if (result != HttpModuleData.EHttpResult.Success) {
                    UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.download.name(), -1L);
                    return;
                }
                UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.download.name(), 2L);
                install(apk);
            }
        }, null);
    }

    /** Forgets the version found; a download under way still ends but installs nothing new later. */
    public void cancel() {
        latest = null;
    }

    private void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            AppLogger.logError(this, "install failed: " + e);
            UpdateEvent.postEvent(this, UpdateEvent.Event.install.name(), 1);
        }
    }

    /** Compares dotted version names number by number. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
