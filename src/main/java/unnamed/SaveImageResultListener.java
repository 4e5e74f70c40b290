/*
 * Receives the outcome of an HTTP image save for the given local path. On success it shows a toast
 * with the path filled into the success format string. It then hands the path to
 * ImageUtils.insertImage with the dialog's context. Any other result shows the failure toast.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.R;
import com.duowan.more.module.http.HttpModuleData;
import com.duowan.more.ui.image.ImageBrowserMoreDialog;

public class SaveImageResultListener implements HttpModuleData.HttpResultListener {
    final ImageBrowserMoreDialog dialog;
    final String path;

    public SaveImageResultListener(ImageBrowserMoreDialog dialog, String path) {
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void onResult(HttpModuleData.EHttpResult result, String data) {
        if (result == HttpModuleData.EHttpResult.Success) {
            // The context comes from the dialog's stored reference; its get() result is cast to
            // Context for both the format string and the insert.
            ToastUtils.showToast(
                    String.format(((Context) ImageBrowserMoreDialog.getContext(dialog).get()).getString(R.string.save_to_local_suc_tip_format),
                            path));
            ImageUtils.insertImage((Context) ImageBrowserMoreDialog.getContext(dialog).get(), path);
        } else {
            ToastUtils.showToastRes(R.string.save_to_local_failed);
        }
    }
}
