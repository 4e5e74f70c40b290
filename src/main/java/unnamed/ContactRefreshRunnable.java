package unnamed;

class ContactRefreshRunnable implements Runnable {
    final ContactFragment fragment;

    ContactRefreshRunnable(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Requests fresh fan and follow lists; both calls pass null.
        ModuleScopes.contactScope.getModule(ContactApi.class).refreshFans(null);
        ModuleScopes.contactScope.getModule(ContactApi.class).refreshFollows(null);
    }
}
