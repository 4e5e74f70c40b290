/*
 * Runnable posted on a show-info timeout. It delivers an init_show_info_timeout event for the
 * original request to the owner's current state.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

class InitShowInfoTimeout implements Runnable {
    final InitShowInfoCallback parent;
    
    InitShowInfoTimeout(final InitShowInfoCallback parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.init_show_info_timeout, parent.request));
    }
}
