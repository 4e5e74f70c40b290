/*
 * Logs the server's reply or a timeout for a share report under the ShareModule tag; nothing else
 * is done with either.
 */
package unnamed;

class ShareReportCallback implements Request.ResponseCallback {

    final ShareModuleImpl shareModule;

    ShareReportCallback(ShareModuleImpl shareModule) {
        this.shareModule = shareModule;
    }

    @Override
    public void onRespond(Response resp) {
        AppLogger.logInfo("ShareModule", "reportShareSuccess:" + resp.getBody().result);
    }

    @Override
    public void onTimeOut(Response resp) {
        AppLogger.logInfo("ShareModule", "reportShareSuccess timeout");
    }
}
