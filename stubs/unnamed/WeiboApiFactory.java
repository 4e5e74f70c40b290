// Stand-in for the Weibo SDK's WeiboShareSDK factory, referenced from the app under this name.
package unnamed;

import android.content.Context;

public class WeiboApiFactory {
    public static WeiboApi createWeiboApi(Context context, String appKey) {
        return new WeiboApi(appKey);
    }
}
