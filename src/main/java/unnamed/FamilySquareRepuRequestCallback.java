/*
 * Reply handler for a pull-down refresh of the familyList tab. A timeout and a reply are each
 * handed to their own task, posted to the main thread so that any view work runs there.
 */
package unnamed;

import com.duowan.more.module.DThread;

class FamilySquareRepuRequestCallback implements Request.ResponseCallback {

    final FamilySquareRepuFragment fragment;

    FamilySquareRepuRequestCallback(FamilySquareRepuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeOut(Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new FamilySquareRepuTimeOutRunnable(this));
    }

    @Override
    public void onRespond(Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new FamilySquareRepuRefreshRunnable(this));
    }

}
