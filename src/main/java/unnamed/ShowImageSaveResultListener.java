/*
 * Reports the result of saving an image to local storage. On success it shows the saved path in a
 * toast and passes the file to ImageUtils.insertImage; otherwise it shows a failure toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.http.HttpModuleData;
import com.duowan.more.ui.show.ShowImageBrowser;

public class ShowImageSaveResultListener implements HttpModuleData.HttpResultListener {
    final ShowImageBrowser browser;
    final String savedPath;

    public ShowImageSaveResultListener(ShowImageBrowser browser, String savedPath) {
        this.browser = browser;
        this.savedPath = savedPath;
    }
    
    @Override
    public void onResult(HttpModuleData.EHttpResult result, String resultFilePath) {
        if (result == HttpModuleData.EHttpResult.Success) {
            // Uses the path given at construction, not the resultFilePath passed to the callback.
            ToastUtils.showToast(String.format(browser.getString(R.string.save_to_local_suc_tip_format), savedPath));
            ImageUtils.insertImage(browser, savedPath);
        } else {
            ToastUtils.showToastRes(R.string.save_to_local_failed);
        }
    }
}
