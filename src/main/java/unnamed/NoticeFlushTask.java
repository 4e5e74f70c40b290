/*
 * Runnable that shows the next pending notice, clears the busy flag, and reschedules itself one
 * second later while notices remain.
 */
package unnamed;

class NoticeFlushTask implements Runnable {
    final ShowNoticeController controller;

    NoticeFlushTask(ShowNoticeController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.flushQueue();
        // The flag is cleared after the flush so a new notice arriving now can schedule a flush
        // right away.
        controller.speaking = false;
        // Rescheduling with a 1000 delay spaces notices one second apart; for three queued notices
        // they appear at 0, 1000 and 2000.
        if (CollectionUtils.isEmpty(controller.pending) == false) controller.scheduleFlush(1000L);
    }
}
