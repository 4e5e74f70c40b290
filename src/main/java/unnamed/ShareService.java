/*
 * Declares the share service: send a share, give out share keys, expose the chat-platform API
 * object, accept platform responses, and report results by request key.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.module.share.ShareModuleData;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public interface ShareService {
    void onWeixinResp(BaseResp resp);
    void onWeiboResponse(WeiboResponse baseResp);
    void share(Context context, ShareModuleData.ShareParams params);

    String getShareKey();

    IWXAPI getWxApi();

    /**
     * The requestKey takes the same kind of value as getShareKey, which ShareItemListener stores
     * as the params' transaction.
     */
    void notifyResult(String requestKey, ShareModuleData.Result result);
}
