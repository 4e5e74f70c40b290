/*
 * Runnable that registers the fragment with Tracer and binds the message-center data to the
 * fragment's notifier under "allMsgs".
 */
package unnamed;

class LoadMessagesTask implements Runnable {

    final MainMessageFragment2 fragment ;

    LoadMessagesTask(MainMessageFragment2 fragment) {
        this.fragment = fragment ;
    }

    @Override
    public void run() {
        Tracer.acquire(fragment);
        fragment.notifier.bind("allMsgs", DataModules.messageCenterData.get());
    }
}
