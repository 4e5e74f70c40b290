/*
 * Handles the reply to setting a family's group list. The caller's callback hears every outcome
 * first. On success a notice fetch is started for the family gid; a failure goes to
 * ResultErrorHandler.
 */
package unnamed;

class FamilyGroupSetCallback implements Request.ResponseCallback {
    final Request.ResponseCallback callback;
    final long familyGid;
    final GroupManager manager;

    FamilyGroupSetCallback(GroupManager manager, Request.ResponseCallback responseCallback, long j) {
        this.manager = manager;
        this.callback = responseCallback;
        this.familyGid = j;
    }

    @Override
    public void onTimeOut(Response response) {
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
        if (response.getBody().result.success) {
            // The list module is looked up from ModuleScopes on each reply, and its fetch is given
            // no callback here.
            GroupListApi groupListApi = ModuleScopes.groupListScope.get(GroupListApi.class);
            groupListApi.fetchNotices(this.familyGid, null);
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }
}
