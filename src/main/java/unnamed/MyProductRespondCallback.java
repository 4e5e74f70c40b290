/*
 * Stops the product list's refresh indicator when the load request answers or times out, and skips
 * this once the fragment has dropped its list view.
 */
package unnamed;

class MyProductRespondCallback implements Request.ResponseCallback {

    final MyProductFragment owner;

	MyProductRespondCallback(MyProductFragment owner) {
		this.owner = owner;
	}

    @Override
    public void onRespond(Response response) {
        if (owner.listView != null) {
            owner.listView.onRefreshComplete();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (owner.listView != null) {
           owner.listView.onRefreshComplete();
        }
    }
}
