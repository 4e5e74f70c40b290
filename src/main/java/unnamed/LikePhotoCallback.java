/*
 * Callback for the like request that LikePhotoClickListener starts. It reaches the browser through
 * that listener and closes its progress dialog on both a reply and a timeout.
 */
package unnamed;

class LikePhotoCallback implements Request.ResponseCallback{
    final LikePhotoClickListener parent;

    LikePhotoCallback(LikePhotoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(Response netresponse) {
        parent.browser.getDialogManager().dismissProgressDialog();
    }

    @Override
    public void onTimeOut(Response netresponse) {
        parent.browser.getDialogManager().dismissProgressDialog();
    }
}
