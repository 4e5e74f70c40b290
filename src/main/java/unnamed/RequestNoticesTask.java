/*
 * Runnable that calls GroupMemberApi.requestMemberCount with 100 and null on whichever thread runs
 * it.
 */
package unnamed;

class RequestNoticesTask implements Runnable {
    final MainMessageFragment2 fragment ;

    RequestNoticesTask(MainMessageFragment2 fragment) {
        this.fragment = fragment ;
    }

    @Override
    public void run() {
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).requestMemberCount(100L, null);
    }
}
