/*
 * Runs Tracer.acquire on the given app from an AsyncTask worker thread; doInBackground only
 * forwards to runInit, which always returns null.
 */
package unnamed;

import android.os.AsyncTask;

import com.duowan.more.MoreApp;

public class AppInitTask extends AsyncTask<Void, Void, Void> {
    final MoreApp app;
    
    public AppInitTask(MoreApp app) {
        this.app = app;
    }
    
    protected Void runInit(Void... params) {
        Tracer.acquire(app);
        return null;
    }
    
    @Override
    protected Void doInBackground(Void... params) {
        return runInit(params);
    }

}
