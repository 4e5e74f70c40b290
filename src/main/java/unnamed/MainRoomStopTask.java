/*
 * Working-thread task posted from onDestroy. It clears the fragment's KvoBinder bindings and
 * releases itself through Tracer.
 */
package unnamed;

class MainRoomStopTask implements Runnable {

    final MainRoomFragment fragment;

    MainRoomStopTask(MainRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.presenter.clearAll();
        Tracer.release(this);
    }
}
