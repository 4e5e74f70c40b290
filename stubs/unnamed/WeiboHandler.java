// Stand-in for the Weibo SDK's IWeiboHandler, referenced from the app under this name.
package unnamed;

public interface WeiboHandler {
    interface Listener {
        void onResponse(WeiboResponse response);
    }
}
