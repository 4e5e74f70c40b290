package unnamed;

class LikePhotoCallback implements NetRequest.RequestCallback{
    final LikePhotoClickListener parent;

    LikePhotoCallback(LikePhotoClickListener parent) {
        this.parent = parent;
    }

    /**
     * Any response dismisses the dialog, with no separate handling for success or failure.
     */
    @Override
    public void onRespond(NetResponse netresponse) {
        parent.browser.getDialogManager().dismissProgressDialog();
    }

    @Override
    public void onTimeOut(NetResponse netresponse) {
        parent.browser.getDialogManager().dismissProgressDialog();
    }
}
