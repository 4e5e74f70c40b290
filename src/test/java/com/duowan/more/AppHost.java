package com.duowan.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteCompatibilityWalFlags;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.more.module.net.NetClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;
import unnamed.SharedPrefs;

/**
 * Runs the app under Robolectric as a device does. The app's data is written before the app
 * starts (the server setting, a sign-in saved by an earlier run); then the Application the manifest
 * names is created, the launcher activity starts, and each activity the app starts after it is
 * created in turn while the main looper's clock moves on. The activities form one task: a
 * singleTask activity or FLAG_ACTIVITY_CLEAR_TOP clears the ones above it. Tests that use it run
 * with a lazy application, so that nothing creates the app before launch.
 */
public class AppHost {
    static final String PACKAGE = "com.duowan.more";
    private static final long STEP_MILLIS = 100;

    private final Application app;
    private final List<ActivityController<? extends Activity>> task = new ArrayList<ActivityController<? extends Activity>>();
    private final List<Boolean> stopped = new ArrayList<Boolean>();
    /** The intents the app sent to other apps, in order. */
    final List<Intent> external = new ArrayList<Intent>();

    private AppHost() {
        app = RuntimeEnvironment.getApplication();
    }

    static File dataDir() {
        return RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").toFile();
    }

    /** Points the app's server setting at the stand-in: the settings file the app reads. */
    static void pointAt(StandInServer server) throws IOException {
        File file = new File(dataDir(), "shared_prefs/com.duowan.more.config.xml");
        file.getParentFile().mkdirs();
        Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
        try {
            out.write("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n");
            out.write("    <string name=\"" + SharedPrefs.KEY_SERVER_ADDRESS + "\">127.0.0.1</string>\n");
            out.write("    <string name=\"" + NetClient.KEY_SERVER_PORT + "\">" + server.port() + "</string>\n");
            out.write("    <string name=\"" + NetClient.KEY_HTTP_PORT + "\">" + server.httpPort() + "</string>\n");
            out.write("</map>\n");
        } finally {
            out.close();
        }
    }

    /** A sign-in saved by an earlier run: the row of the login history the app reads at start. */
    static void saveLogin(long uid, String cookie) {
        File file = new File(dataDir(), "databases/more_datacenter_v(2)0.db");
        file.getParentFile().mkdirs();
        // SQLite's first use reads the app's settings and so would create the app; the default
        // settings are taken instead.
        SQLiteCompatibilityWalFlags.init(null);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS LoginHistroyItem (uid INTEGER,nick TEXT,logo TEXT,cookie TEXT,"
                    + "state INTEGER,pushseq INTEGER,ts INTEGER,PRIMARY KEY(uid))");
            db.execSQL("INSERT INTO LoginHistroyItem (uid, cookie, state, ts) VALUES (?, ?, 0, ?)",
                    new Object[] {uid, cookie, System.currentTimeMillis()});
        } finally {
            db.close();
        }
    }

    /** Creates the app and starts its launcher activity, as a tap on the app's icon does. */
    static AppHost launch() throws Exception {
        AppHost host = new AppHost();
        host.start(host.app.getPackageManager().getLaunchIntentForPackage(PACKAGE));
        return host;
    }

    Activity top() {
        return task.get(task.size() - 1).get();
    }

    void runFor(long millis) throws Exception {
        step(millis, () -> false);
    }

    /** Moves the clock on in steps, starting what the app starts, until done or the time is up. */
    boolean runUntil(long millis, BooleanSupplier done) throws Exception {
        if (step(millis, done)) {
            return true;
        }
        // A loaded machine answers slower in real time: the clock stands while the threads catch up for
        // 5 s (counted: the sandbox's System.currentTimeMillis follows the clock that stands).
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            follow();
            if (done.getAsBoolean()) {
                return true;
            }
            ShadowLooper.idleMainLooper();
        }
        return false;
    }

    private boolean step(long millis, BooleanSupplier done) throws Exception {
        for (long t = 0; t < millis; t += STEP_MILLIS) {
            follow();
            if (done.getAsBoolean()) {
                return true;
            }
            ShadowLooper.idleMainLooper(STEP_MILLIS, TimeUnit.MILLISECONDS);
            // The network threads get real time to answer.
            Thread.sleep(20);
        }
        follow();
        return done.getAsBoolean();
    }

    private void follow() throws Exception {
        for (List<Intent> started = started(); !started.isEmpty(); started = started()) {
            for (Intent next : started) {
                if (next.getComponent() == null) {
                    // another app's screen (installer, browser, market): kept for the test to look at
                    external.add(next);
                    continue;
                }
                start(next);
            }
        }
        for (int i = task.size() - 1; i >= 0; i--) {
            if (task.get(i).get().isFinishing()) {
                remove(i);
            }
        }
        if (!task.isEmpty() && stopped.get(task.size() - 1)) {
            task.get(task.size() - 1).restart().resume();
            stopped.set(task.size() - 1, false);
        }
    }

    /** The activities started since the last call, oldest first (the shadow hands out the newest first). */
    private List<Intent> started() {
        List<Intent> started = new ArrayList<Intent>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(0, next);
        }
        return started;
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA);
        boolean clearTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = task.size() - 1; i >= 0 && clearTop; i--) {
            if (task.get(i).get().getClass() == cls && !task.get(i).get().isFinishing()) {
                while (task.size() > i + 1) {
                    remove(task.size() - 1);
                }
                if (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                    task.get(i).newIntent(intent);
                    return;
                }
                remove(i);
                break;
            }
        }
        if (!task.isEmpty() && !stopped.get(task.size() - 1)) {
            task.get(task.size() - 1).pause().stop();
            stopped.set(task.size() - 1, true);
        }
        task.add(Robolectric.buildActivity(cls, intent).setup());
        stopped.add(false);
    }

    private void remove(int i) {
        ActivityController<? extends Activity> c = task.remove(i);
        if (!stopped.remove(i)) {
            c.pause().stop();
        }
        c.destroy();
    }

    /** The texts the top screen shows. */
    List<String> texts() {
        List<String> texts = new ArrayList<String>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the top screen into a PNG file. */
    void savePng(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
