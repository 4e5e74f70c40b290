package unnamed;

/**
 * Posted by reload so that onDataSetChanged runs on the query handler's thread.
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
