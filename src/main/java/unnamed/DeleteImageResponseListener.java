/*
 * Handles the server's reply to deleting one image from the browser. The progress dialog is closed
 * on every outcome, and a toast reports success or failure.
 */
package unnamed;

import com.duowan.more.R;

class DeleteImageResponseListener
    implements Request.ResponseCallback
{

    /**
     * Number of images in the browser's adapter at the moment the delete was sent.
     */
    final int imageCount;
    final DeleteImageDialogListener owner;

    DeleteImageResponseListener(DeleteImageDialogListener deleteimagedialoglistener, int i)
    {
        super();
        owner = deleteimagedialoglistener;
        imageCount = i;
    }

    @Override
    public void onTimeOut(Response response)
    {
        // A timeout is reported the same way as a failed delete.
        owner.owner.browser.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.delete_failed);
    }

    @Override
    public void onRespond(Response response)
    {
        owner.owner.browser.getDialogManager().dismissProgressDialog();
        if (response.getBody().result.success)
        {
            ToastUtils.showToastRes(R.string.delete_success);
            // the deleted image was the last one, nothing left to browse
            if (imageCount == 1)
            {
                owner.owner.browser.finish();
            }
            return;
        } else
        {
            ToastUtils.showToastRes(R.string.delete_failed);
            return;
        }
    }
}
