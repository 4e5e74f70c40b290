/*
 * Routes update events through one static bus.
 */
package com.duowan.more.module.update;

import unnamed.EventBus;

public class UpdateEvent {

    /**
     * Single bus shared by every subscriber and poster.
     */
    public static EventBus.Bus eventBus = new EventBus.Bus();

    public static final void subscribe(Object subs) {
        // Registers subs under the update handler on the shared bus; unsubscribe needs the same
        // object to remove it.
        EventBus.register(eventBus, EventBus.EventHandler.update, subs);
    }

    public static final void unsubscribe(Object subs) {
        EventBus.unregister(eventBus, EventBus.EventHandler.update, subs);
    }

    public static void postEvent(Object sender, String command, Object... args) {
        // create is static; it is called through a typed null reference
        eventBus.notifyEvent(((EventBus.Event2) null).create(sender, command, args));
    }

    /**
     * Update event names, declared separately from postEvent's command string.
     */
    public enum Event {
        check_update,
        download,
        apply,
        install,
        full_download,
    }

}
