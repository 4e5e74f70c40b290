/*
 * Operations to sync a group's apps to a revision and to send consent or destroy apps.
 */
package unnamed;

public interface GroupAppListener {	
	void syncApps(long gid, long revision);
	
	void destroyApp(long refmsg, long gid, Request.ResponseCallback callback);	
	
	void consentApp(long refmsg, Request.ResponseCallback callback);
	
}
