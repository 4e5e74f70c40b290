/*
 * Runnable that asks the show presenter to leave whichever show gid is stored locally at the
 * moment it runs.
 */
package unnamed;

class RejoinShowTask implements Runnable {

    final ShowController shareData;

    RejoinShowTask(ShowController shareData) {
        this.shareData = shareData;
    }

    @Override
    public void run() {
        shareData.showPresenter.leaveShow(shareData.showData.localShowGid);
    }
}
