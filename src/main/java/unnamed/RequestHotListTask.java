/*
 * Working-thread task that binds the hot fragment's requestManager to the group-list data under
 * the key "list", then starts the nearby and featured fetches with no callbacks.
 */
package unnamed;

class RequestHotListTask implements Runnable {

	final MainSoundListHotFragment fragment;

	RequestHotListTask(MainSoundListHotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.requestManager.bind("list", DataModules.groupListData.get());
		ModuleScopes.groupListScope.get(GroupListApi.class).fetchNearby(null);
		ModuleScopes.groupListScope.get(GroupListApi.class).fetchFeatured(null);
	}
}
