/*
 * Asks the contact API to load fans and then follows, each with a null argument; ContactFragment
 * posts it to the working thread.
 */
package unnamed;

class ContactRefreshRunnable implements Runnable {
    final ContactFragment fragment;

    ContactRefreshRunnable(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ModuleScopes.contactScope.get(ContactApi.class).loadFans(null);
        ModuleScopes.contactScope.get(ContactApi.class).loadFollows(null);
    }
}
