// Stand-in for the Weibo SDK's share response (BaseResponse), referenced from the app under this name.
// errCode 0 is ok, 1 cancelled, 2 failed.
package unnamed;

public class WeiboResponse {
    public int errCode;
    public String errMsg;
    public String errDetail;
    public String transaction;
}
