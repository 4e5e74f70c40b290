/*
 * Sends share requests to Weixin (chat or timeline), Weibo, QQ or Qzone, chosen by
 * ShareParams.shareType, and routes each outcome back to the params' result listener. share()
 * first stores the params in shareData.paramsByChannel under their transaction string. Replies
 * looked up by that string, as in onWeixinResp and onWeiboResponse, can then find them, and
 * notifyResult delivers the result and drops the entry. Successful shares are also reported to the
 * server through reportShare. The Weixin and QQ SDK objects are created lazily on first use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.duowan.more.module.share.ShareModuleData;
import com.duowan.more.module.share.ShareModuleData.Result;
import com.duowan.more.module.share.ShareModuleData.ShareParams;
import com.duowan.more.module.share.WeiboShareActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

import protocol.PType;
import protocol.SPUser;
import protocol.UserShowShareReq;

public class ShareModuleImpl extends AppContext implements ShareService {

    /**
     * Created on the first QQ or Qzone share, with that call's context, and reused afterwards.
     */
    private Tencent qqTencent;
    /**
     * Created and registered when first needed, by getWxApi or shareToWeixin.
     */
    private IWXAPI weixinApi;

    private ShareModuleData shareData = new ShareModuleData();

    public ShareModuleImpl() {
        // Registers shareData, which holds the pending params map, with DataModules.shareData at
        // construction.
        DataModules.shareData.bind(this, shareData);
    }

    @Override
    public IWXAPI getWxApi() {
        if(weixinApi == null) {
            registerWeixinApp();
        }
        return weixinApi;
    }

    @Override
    public void onWeixinResp(BaseResp resp) {
        // Success reports the channel name for share type 3 before notifying ok. A cancel maps to
        // user_cancel, and every other code maps to fail.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
            {
                reportShare(ShareChannelNames.getChannelName(3));
                notifyResult(resp.transaction, Result.ok);
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            {
                notifyResult(resp.transaction, Result.user_cancel);
                break;
            }
            default:
                notifyResult(resp.transaction, Result.fail);
                break;
        }
    }

    @Override
    public void onWeiboResponse(WeiboResponse resp) {
        AppLogger.logInfo(this, "ShareModule onWeiboResponse errCode:" + resp.errCode + "; msg:" + resp.errMsg + "; " + resp.errDetail);
        // Codes 0, 1 and 2 map to ok, user_cancel and fail; any other code notifies nothing and
        // leaves the params in the pending map.
        switch (resp.errCode) {
            case 0:
                reportShare(ShareChannelNames.getChannelName(5));
                notifyResult(resp.transaction, Result.ok);
                break;
            case 1:
                notifyResult(resp.transaction, Result.user_cancel);
                break;
            case 2:
                notifyResult(resp.transaction, Result.fail);
                break;
        }
    }

    @Override
    public String getShareKey() {
        // Joins the prefix, an underscore and the current time in milliseconds, so two calls
        // within the same millisecond return the same key.
        return StringUtils.concat(AppResourceHolder.prefix, "_", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void notifyResult(String transaction, Result ret) {
        // An unknown transaction gives null, which the other notifyResult ignores.
        ShareParams param = shareData.paramsByChannel.get(transaction);
        notifyResult(param, ret);
    }

    @Override
    public void share(Context context, ShareParams param) {
        // Stored before dispatch so later replies can look it up by transaction; immediate
        // failures below remove it again through notifyResult.
        shareData.paramsByChannel.put(param.transaction, param);
        switch (param.shareType) {
            case 3:
            {
                shareToWeixin(param, SendMessageToWX.Req.WXSceneSession);
                break;
            }
            case 4:
            {
                shareToWeixin(param, SendMessageToWX.Req.WXSceneTimeline);
                break;
            }
            case 5: {
                shareToWeibo(context, param);
                break;
            }
            case 6:{
                shareToQQ(context, param);
                break;
            }
            case 7:
            {
                shareToQzone(context, param);
                break;
            }
            // Share types outside 3 to 7 fail at once.
            default:
                notifyResult(param, Result.fail);
                break;
        }
    }

    private void shareToWeixin(ShareParams param, int scene) {
        // Title, url and transaction are required; if any one is missing, the share fails before
        // the SDK is touched.
        if(param == null
                || TextUtils.isEmpty(param.title)
                || TextUtils.isEmpty(param.url)
                || TextUtils.isEmpty(param.transaction)) {
            notifyResult(param, Result.fail);
            return;
        }
        if(weixinApi == null) {
            registerWeixinApp();
        }
        // When the Weixin app is missing, the result is not_install_app instead of fail.
        if(!weixinApi.isWXAppInstalled()) {
            notifyResult(param, Result.not_install_app);
            return;
        }
        WXMediaMessage.IMediaObject mediaObject;
        // Without audioUrl the share is a web page; with it, it is a music object whose page is
        // url and whose stream is audioUrl.
        if(TextUtils.isEmpty(param.audioUrl)) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = param.url;
            mediaObject = webpage;
        } else {
            WXMusicObject music = new WXMusicObject();
            music.musicUrl = param.url;
            music.musicDataUrl = param.audioUrl;
            mediaObject = music;
        }
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        msg.title = param.title;
        // For timeline shares a non-empty description replaces the title; chat shares keep the
        // title.
        if(scene == SendMessageToWX.Req.WXSceneTimeline && !TextUtils.isEmpty(param.description)) {
            msg.title = param.description;
        }
        if(param.content != null) {
            msg.description = param.content;
        }
        if(param.image != null) {
            msg.thumbData = param.image;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = param.transaction;
        req.message = msg;
        req.scene = scene;
        AppLogger.logInfo(this, "ShareModule shareToWeixin scene:" + req.scene + "; url:" + param.url + "; title:" + msg.title
                + "; desc:" + (msg.description == null ? "" : msg.description) + "; transaction:" + req.transaction);
        // A request that was sent resolves later through onWeixinResp; only a refused send fails
        // here.
        if(weixinApi.sendReq(req)) {
            return;
        }
        notifyResult(param, Result.fail);
    }

    private void shareToQQ(Context context, ShareParams param) {
        if(param == null
                || TextUtils.isEmpty(param.title)
                || TextUtils.isEmpty(param.url)
                || TextUtils.isEmpty(param.transaction)) {
            notifyResult(param, Result.fail);
            return;
        }
        if(qqTencent == null) {
            initQQTencent(context);
        }
        Bundle params = new Bundle();
        // req_type is 1 without audioUrl and 2 with it, and only the second also carries
        // audio_url.
        if (TextUtils.isEmpty(param.audioUrl)) {
            params.putInt("req_type", 1);
        } else {
            params.putInt("req_type", 2);
            params.putString("audio_url", param.audioUrl);
        }
        params.putString("targetUrl", param.url);
        params.putString("title", param.title);
        if (param.content != null) {
            params.putString("summary", param.content);
        }
        if (param.imageLocal != null) {
            params.putString("imageUrl", param.imageLocal);
        }
        // The SDK call needs an Activity; any other context fails without calling QQ.
        if(context instanceof Activity) {
            qqTencent.shareToQQ((Activity) context, params, new QQShareListener(this, param));
        } else {
            AppLogger.logInfo(this, "ShareModule shareToQQ context:" + context + "; is not an Activity!");
            notifyResult(param, Result.fail);
        }
    }

    private void shareToQzone(Context context, ShareParams param) {
        if(param == null
                || TextUtils.isEmpty(param.title)
                || TextUtils.isEmpty(param.url)
                || TextUtils.isEmpty(param.transaction)) {
            notifyResult(param, Result.fail);
            return;
        }
        if(qqTencent == null) {
            initQQTencent(context);
        }
        Bundle params = new Bundle();
        // Qzone always sends req_type 1 and ignores audioUrl, and its image goes in as a
        // one-element list rather than a single string.
        params.putInt("req_type", 1);
        params.putString("title", param.title);
        params.putString("targetUrl", param.url);
        if (param.content != null) {
            params.putString("summary", param.content);
        }
        if (param.imageLocal != null) {
            ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(param.imageLocal);
            params.putStringArrayList("imageUrl", imageUrls);
        }
        if(context instanceof Activity) {
            qqTencent.shareToQzone((Activity) context, params, new QzoneShareListener(this, param));
        } else {
            AppLogger.logInfo(this, "ShareModule shareToQZone context:" + context + "; is not an Activity!");
            notifyResult(param, Result.fail);
        }
    }

    private void shareToWeibo(Context context, ShareParams param) {
        // Unlike QQ and Qzone, the Activity check happens up front with the field checks, before
        // the work is handed to WeiboShareActivity.
        if(param == null
                || TextUtils.isEmpty(param.title)
                || TextUtils.isEmpty(param.url)
                || TextUtils.isEmpty(param.transaction)
                || !(context instanceof Activity)) {
            notifyResult(param, Result.fail);
            return;
        }
        WeiboShareActivity.share((Activity)context, param);
    }

    private void registerWeixinApp() {
        // Uses the inherited context field, not a caller's; a failed registerApp is only logged.
        weixinApi = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID", false);
        boolean ret = weixinApi.registerApp("YOUR_WEIXIN_APP_ID");
        AppLogger.logInfo(this, "ShareModule registerWeixinApp ret:" + ret);
    }

    private void initQQTencent(Context context) {
        // Bound to the first context passed in; later shares reuse this instance even when they
        // come from other contexts.
        qqTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    void notifyResult(ShareParams param, Result ret) {
        // With no params or no result listener, nothing is delivered and the pending entry is not
        // removed.
        if(param != null && param.resultListener != null) {
            param.resultListener.onResult(ret, param);
            shareData.paramsByChannel.remove(param.transaction);
        }
    }

    void reportShare(String shareChannel) {
        UserShowShareReq req = new UserShowShareReq.Builder()
                .shareinfo(shareChannel)
                .build();

        // The request is sent with a 15000 ms timeout, and ShareReportCallback only logs its
        // outcome, so share results never wait on the report.
        Request.create()
                .type(PType.PUser)
                .subType(SPUser.PUserShowShareReq)
                .responseType(SPUser.PUserShowShareRes)
                .body(ProtocolRequestBuilder.builder().userShowShareReq(req).build())
                .timeout(15 * 1000)
                .callback(new ShareReportCallback(this))
                .send();
    }

}
