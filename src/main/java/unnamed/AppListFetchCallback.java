/*
 * Callback for a message-store fetch: once the group's messages are loaded, it hands the stored
 * app list to GroupAppManager.applyAppList.
 */
package unnamed;

import protocol.GroupAppList;

class AppListFetchCallback implements MessageStore.ResultCallback {

    final GroupAppManager manager;
    final GroupAppList list;
    
    AppListFetchCallback(GroupAppManager manager, GroupAppList list) {
        this.manager = manager;
        this.list = list;
    }
    
    @Override
    public void onResult(ChatMessageList result) {
        manager.applyAppList(this.list);
    }
}
