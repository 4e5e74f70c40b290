/*
 * Reply handler for a pull-down refresh of the new family list. Both outcomes post their view work
 * to the main thread, and a timeout also shows a network error toast.
 */
package unnamed;

import com.duowan.more.module.DThread;

class FamilySquareNewRequestCallback implements Request.ResponseCallback {

    final FamilySquareNewFragment fragment;

    FamilySquareNewRequestCallback(FamilySquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeOut(Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new FamilySquareNewTimeOutRunnable(this));
    }

    @Override
    public void onRespond(Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new FamilySquareNewRefreshRunnable(this));
    }

}
