package unnamed;

/**
 * Two seconds after the show's chat is entered, asks for the show's red packets.
 */
class ChatReadyDelayTask implements Runnable {
    final NormalMode mode;

    ChatReadyDelayTask(NormalMode mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        mode.releaseViews();
    }
}
