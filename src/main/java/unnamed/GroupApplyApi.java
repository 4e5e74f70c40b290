/*
 * Contract implemented by GroupManagerController: dispose an application, load older manager
 * messages, and sync from a revision.
 */
package unnamed;

import protocol.GroupApplyResult;

public interface GroupApplyApi {
	void disposeApply(long gid, long revision, GroupApplyResult groupApplyResult, Request.ResponseCallback responseCallback);

	void loadOlder();

	void syncFrom(long revision);
}
