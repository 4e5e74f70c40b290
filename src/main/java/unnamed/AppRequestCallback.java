/*
 * On a reply, stores the carried revision for the group through GroupAppManager.saveRevision; on
 * timeout it only logs, so the stored revision stays unchanged.
 */
package unnamed;

class AppRequestCallback implements Request.ResponseCallback {

	final GroupAppManager manager;
	final Long gid;
	final Long revision;
	
	AppRequestCallback(GroupAppManager manager, Long gid, Long revision) {
		this.manager = manager;
		this.gid = gid;
		this.revision = revision;
	}
	
	@Override
	public void onRespond(Response res) {
		manager.saveRevision(gid, revision);
	}
	
	@Override
	public void onTimeOut(Response res) {
		AppLogger.logError(this, "doFullAsyncLocalApp time out gid = " + gid);
	}
}
