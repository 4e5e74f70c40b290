/*
 * Posted by ShowMainController's constructor so that initViews, which builds the chat list and
 * seats, runs later on the main handler.
 */
package unnamed;

class ShowMainInitRunnable implements Runnable {

    final ShowMainController controller;

    ShowMainInitRunnable(ShowMainController acontroller) {
        controller = acontroller;
    }

    @Override
    public void run() {
        controller.initViews();
    }
}
