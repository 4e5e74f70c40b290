// Stand-in for the Weibo SDK's SendMessageToWeiboRequest, referenced from the app under this name.
package unnamed;

public class SendSingleMessageRequest {
    public String transaction;
    public WeiboSingleMessage message;
}
