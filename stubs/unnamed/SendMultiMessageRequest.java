// Stand-in for the Weibo SDK's SendMultiMessageToWeiboRequest, referenced from the app under this name.
package unnamed;

public class SendMultiMessageRequest {
    public String transaction;
    public WeiboMultiMessage multiMessage;
}
