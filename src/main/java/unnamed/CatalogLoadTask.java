/*
 * Reads the photo albums off the UI thread with AsyncTask and stores them on the activity. Then,
 * on the UI thread, it hands that stored list to the activity's adapter. doInBackground trims the
 * list before onPostExecute reads it, so the adapter gets the list without the first entry.
 */
package unnamed;

import android.os.AsyncTask;

import com.duowan.more.ui.image.ImageCatalogListActivity;

public class CatalogLoadTask extends AsyncTask<Void, Void, Void>{

	final ImageCatalogListActivity activity;
    
    public CatalogLoadTask(ImageCatalogListActivity imagecataloglistactivity)
    {
        activity = imagecataloglistactivity;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return loadAlbums(params);
    }

    @Override
    protected void onPostExecute(Void result)
    {
        updateAlbums(result);
    }

    protected Void loadAlbums(Void[] avoid)
    {
        // The list comes back in MediaStoreUtils.loadAlbums order, and the call blocks on the
        // media query, which is why it runs in the background.
        ImageCatalogListActivity.setCatalogList(activity, MediaStoreUtils.getAlbums(activity));
        // the first entry is the "recent images" pseudo album
        if(!ImageCatalogListActivity.getCatalogList(activity).isEmpty())
            ImageCatalogListActivity.getCatalogList(activity).remove(0);
        return null;
    }

    protected void updateAlbums(Void void1)
    {
        ImageCatalogListActivity.getAdapter(activity).setDatas(ImageCatalogListActivity.getCatalogList(activity));
    }
}
