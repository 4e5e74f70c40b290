// Stand-in for the Weibo SDK's WeiboMessage: one web page shared alone.
package unnamed;

import com.sina.weibo.sdk.api.WebpageObject;

public class WeiboSingleMessage {
    public WebpageObject mediaObject;
}
