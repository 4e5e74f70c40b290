/*
 * Runnable posted on an enter-show timeout. It delivers an enter_show_timeout event for the
 * original request to the owner's current state.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

class EnterShowTimeout implements Runnable {
    final EnterShowCallback parent;

    EnterShowTimeout(final EnterShowCallback parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.enter_show_timeout, parent.request));
    }
}
