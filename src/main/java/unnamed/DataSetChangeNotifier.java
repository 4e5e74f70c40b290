package unnamed;

/**
 * Tells a download query on its handler's thread that the downloads changed.
 */
class DataSetChangeNotifier implements Runnable {
    final DownloadHelper2.DownloadQuery query;

    DataSetChangeNotifier(DownloadHelper2.DownloadQuery query) {
        this.query = query;
    }

    @Override
    public void run() {
        query.onDataSetChanged();
    }
}
