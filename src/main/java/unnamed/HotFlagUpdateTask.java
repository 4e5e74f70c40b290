/*
 * Runnable that flags a message as hot in a show's cached albums. It searches albumHot and then
 * albumAll and updates only the first match in each. For each list it changes, it fires a KVO
 * event named after that list.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JShowData;

class HotFlagUpdateTask implements Runnable {

    final ShowController showSession;
    final long showId;
    final ChatMessage item;

    HotFlagUpdateTask(ShowController showSession, long showId, ChatMessage item) {
        this.showSession = showSession;
        this.showId = showId;
        this.item = item;
    }

    @Override
    public void run() {
        JShowData show = JShowData.info(showId);
        if(!CollectionUtils.isEmpty(show.albumHot)) {
            for (ChatMessage entity : show.albumHot) {
                // Entries match on version number, not on object identity; a list with no match
                // stays unchanged and fires no event.
                if(entity.version == item.version) {
                    entity.cachedApp.hot = true;
                    show.notifyKvoEvent("albumHot");
                    break;
                }
            }
        }
        if(!CollectionUtils.isEmpty(show.albumAll)) {
            for (ChatMessage entity : show.albumAll) {
                if(entity.version == item.version) {
                    entity.cachedApp.hot = true;
                    show.notifyKvoEvent("albumAll");
                    break;
                }
            }
        }
    }
}
