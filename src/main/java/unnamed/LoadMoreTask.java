package unnamed;

/**
 * Runnable that calls loadMore on the stored callback when run.
 */
class LoadMoreTask implements Runnable {

	final LoadMoreCallback mAdapter;
	
	LoadMoreTask(LoadMoreCallback adapter) {
		this.mAdapter = adapter;
	}
	
	@Override
	public void run() {
		mAdapter.loadMore();
	}

}
