/*
 * Reports the result of saving a browsed image to local storage. Success shows a toast with the
 * saved path and passes the file to ImageUtils.insertImage, while failure shows an error toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.http.HttpModuleData;
import com.duowan.more.ui.user.UserImageBrowser;

public class UserImageSaveResultListener
    implements HttpModuleData.HttpResultListener
{

    final UserImageBrowser browser;
    final String imagePath;

    public UserImageSaveResultListener(UserImageBrowser userimagebrowser, String s)
    {
        super();
        browser = userimagebrowser;
        imagePath = s;
    }

    @Override
    public void onResult(HttpModuleData.EHttpResult ehttpresult, String s)
    {
        if (ehttpresult == HttpModuleData.EHttpResult.Success)
        {
            // The path given at construction is used for both the toast and the insert, and the
            // result string is not read.
            ToastUtils.showToast(String.format(browser.getString(R.string.save_to_local_suc_tip_format), new Object[] {
                imagePath
            }));
            ImageUtils.insertImage(browser, imagePath);
            return;
        } else
        {
            ToastUtils.showToastRes(R.string.save_to_local_failed);
            return;
        }
    }
}
