/*
 * Checks app/update.json for a version newer than the installed one, then fetches it and opens the
 * system installer. checkUpdate parses the reply with Gson and keeps a complete, newer UpdateData
 * in latest. startDownload reads latest and either downloads a patch matching the installed
 * version and applies it to the installed apk, or downloads the whole apk. The HTTP and patch
 * callbacks share latest, downloading and patchFailed with callers, hence volatile. cancel clears
 * latest, which skips the install when a running download ends, and retryUpdate uses patchFailed
 * to switch to the full download.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.duowan.jni.JBsDiffTool;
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
 * (or, when the server offers a patch from the installed version, the patch, applied to the installed
 * apk) and hands it to the installer. Each step is reported on the update bus under its UpdateEvent.Event
 * name (the handlers of "update_event_<name>" take it).
 */
public class UpdateManager extends AppContext implements UpdateApi {

    private final AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Set only by a check that found a newer, complete version; null before that and after cancel.
     */
    private volatile UpdateData latest;
    private volatile boolean enabled = true;
    /**
     * Keeps startDownload from starting a second download; cleared when the full download ends,
     * the patch download fails or the patch result arrives.
     */
    private volatile boolean downloading;
    /**
     * Set once a patch fails to apply, after which startDownload skips patches and fetches the
     * whole apk; nothing here clears it again.
     */
    private volatile boolean patchFailed;

    /** false stops the checks the app starts itself. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void checkUpdate(final boolean auto) {
        // setEnabled(false) only mutes automatic checks; a check with auto false always proceeds.
        if (auto && !enabled) {
            return;
        }
        // check_update codes: 1 started, 2 failed, 3 nothing newer, 4 newer version found; auto is
        // posted with each.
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
                // A reply without version or url counts as nothing newer. Example: server 1.10
                // against installed 1.9 compares 10 with 9, so it is newer.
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

    /** After a patch that did not apply, the version found is downloaded whole; else a new check. */
    @Override
    public void retryUpdate() {
        // Downloads again only after a failed patch while a version is still known; startDownload
        // then skips the patch because patchFailed is set.
        if (latest != null && patchFailed) {
            startDownload();
        } else {
            checkUpdate(false);
        }
    }

    /** The description of the version found by the last check. */
    public String getUpdateInfo() {
        UpdateData data = latest;
        // Empty when no check has found a version or after cancel.
        return data != null && data.description != null ? data.description : "";
    }

    public void startDownload() {
        // latest is read once, so a cancel during this method cannot switch versions partway.
        final UpdateData data = latest;
        if (data == null || downloading) {
            return;
        }
        downloading = true;
        // download codes: 1 started, 2 finished, -1 failed; on the patch path 2 means the patch
        // file arrived, before it is applied.
        UpdateEvent.postEvent(this, UpdateEvent.Event.download.name(), 1L);
        // The file name carries the version, e.g. update-1.2.apk, and both the full download and
        // the patch step write the apk there.
        final File apk = new File(FileUtil.getDownloadDir(), "update-" + data.version + ".apk");
        // A patch is used only when its patch_version equals the installed version name exactly.
        final UpdateData.PatchInfo patch = patchFrom(data, VersionUtil.getVersionName(context));
        if (patch != null && !patchFailed) {
            downloadPatch(patch, apk);
            return;
        }
        ModuleScopes.httpScope.get(CloudUploadManager.class).download(data.url, apk.getPath(), new HttpModuleData.HttpResultListener() {
            @Override
            public void onResult(HttpModuleData.EHttpResult result, String path) {
                downloading = false;
                if (result != HttpModuleData.EHttpResult.Success) {
                    UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.download.name(), -1L);
                    return;
                }
                UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.download.name(), 2L);
                // A cancel during the download keeps the file but skips the installer.
                if (latest == null) {
                    return;
                }
                install(apk);
            }
        }, null);
    }

    /** The patch that turns the installed version into the new one, if the server offers it. */
    private static UpdateData.PatchInfo patchFrom(UpdateData data, String installed) {
        if (data.patches != null) {
            for (UpdateData.PatchInfo p : data.patches) {
                // Entries lacking a url or version are skipped, and the first match wins.
                if (p != null && p.patch_url != null && p.patch_version != null && p.patch_version.equals(installed)) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Downloads the patch and applies it to the installed apk (update_event_apply 1, then 2 or 3). */
    private void downloadPatch(final UpdateData.PatchInfo patch, final File apk) {
        // The patch is saved beside the apk, e.g. update-1.2.apk.patch.
        final File patchFile = new File(FileUtil.getDownloadDir(), apk.getName() + ".patch");
        ModuleScopes.httpScope.get(CloudUploadManager.class).download(patch.patch_url, patchFile.getPath(), new HttpModuleData.HttpResultListener() {
            @Override
            public void onResult(HttpModuleData.EHttpResult result, String path) {
                if (result != HttpModuleData.EHttpResult.Success) {
                    // A failed patch download leaves patchFailed unset, so a later download tries
                    // the patch again.
                    downloading = false;
                    UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.download.name(), -1L);
                    return;
                }
                // downloading stays true from here until the patch result arrives.
                UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.download.name(), 2L);
                JBsDiffTool.BsApllyPatchTask task = new JBsDiffTool.BsApllyPatchTask();
                // The installed apk is the patch's source; apk_md5, patch_md5 and target_md5 from
                // the server go with the source, the patch and the output.
                task.oldPath = context.getPackageCodePath();
                task.oldMd5 = patch.apk_md5;
                task.patchPath = patchFile.getPath();
                task.patchMd5 = patch.patch_md5;
                task.newPath = apk.getPath();
                task.newMd5 = patch.target_md5;
                // apply codes: 1 started, 2 applied, 3 failed.
                UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.apply.name(), 1);
                JBsDiffTool.applyPatch(task, new JBsDiffTool.BsApllyPatchCallback() {
                    @Override
                    public void onPatchResult(JBsDiffTool.BsApllyPatchTask task, JBsDiffTool.BsErrCode code) {
                        downloading = false;
                        if (code != JBsDiffTool.BsErrCode.BsErrCode_OK) {
                            // Any code other than OK marks the patch as failed, so retryUpdate
                            // falls back to the whole apk.
                            patchFailed = true;
                            UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.apply.name(), 3);
                            return;
                        }
                        UpdateEvent.postEvent(UpdateManager.this, UpdateEvent.Event.apply.name(), 2);
                        if (latest == null) {
                            return;
                        }
                        install(apk);
                    }

                    @Override
                    public void onPatchProgress(JBsDiffTool.BsApllyPatchTask task, JBsDiffTool.BsProgressPhase phase) {
                    }
                });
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
            // NEW_TASK is required for starting an activity from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            AppLogger.logError(this, "install failed: " + e);
            UpdateEvent.postEvent(this, UpdateEvent.Event.install.name(), 1);
        }
    }

    /** Compares dotted version names number by number. */
    static int compareVersions(String a, String b) {
        // Missing parts count as 0, so 1.0 equals 1.0.0. A null b acts as an empty version, so any
        // a with a nonzero part is newer.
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
            // Keeps a part's leading digits: 3-beta gives 3. A part starting with a non-digit, an
            // empty part or a number too large for int gives 0 through the caught exception.
            return Integer.parseInt(s.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
