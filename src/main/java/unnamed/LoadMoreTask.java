package unnamed;

/**
 * Calls loadMore on the adapter when run; the adapter is held strongly until then.
 */
class LoadMoreTask implements Runnable {

	final EndlessItemAdapter mAdapter;
	
	LoadMoreTask(EndlessItemAdapter adapter) {
		this.mAdapter = adapter;
	}
	
	@Override
	public void run() {
		mAdapter.loadMore();
	}

}
