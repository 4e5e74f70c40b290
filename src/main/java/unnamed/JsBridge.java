/*
 * Dispatches calls from web page script by function name to ResultProvider handlers created on
 * first use, and returns each handler's string result at once. Handlers that touch the UI or the
 * network post runnables to MainHandler and return "doing" or null without waiting. The "do"
 * handler sends a PageDataExchangeReq whose reply PageDataCallback stores into pageData, which the
 * "get" handler later reads. Runnables read context when they run, so they can observe it cleared
 * by release.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.duowan.more.module.share.ShareModuleData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.PType;
import protocol.PageDataExchangeReq;
import protocol.SPWeb;

/**
 * JS访问接口，按函数名分发到对应的处理器；
 * 页面数据同一个key如果出现多次，后面覆盖前面的
 */
public final class JsBridge {
    /**
     * Set at construction and set to null by release; jump and share only act while it is an
     * Activity.
     */
    Context context;

    /**
     * Stays null until the first "do" call creates it as a ConcurrentHashMap; PageDataCallback
     * writes replies into it.
     */
    Map<String, String> pageData;

    /**
     * Function name to handler; null before the first handleCall and again after release.
     */
    private HashMap<String, JsBridge2.ResultProvider> actions;

    public JsBridge(Context context) {
        this.context = context;
    }

    public void release() {
        context = null;
        if (actions != null) {
            actions.clear();
            actions = null;
        }
    }

    /**
     * Unknown function names return null; a call after release rebuilds the handler table.
     */
    public String handleCall(String function, String key, String param) {
        if (actions == null) {
            registerActions();
        }

        JsBridge2.ResultProvider provider = actions.get(function);
        return provider != null ? provider.provide(key, param) : null;
    }

    private void registerActions() {
        actions = new HashMap<String, JsBridge2.ResultProvider>();
        actions.put("do", new DoAction());
        actions.put("get", new GetAction());
        actions.put("getUid", new GetUidAction());
        actions.put("getNick", new GetNickAction());
        actions.put("getLocalVer", new GetLocalVerAction());
        actions.put("updateVer", new UpdateVerAction());
        actions.put("showMessage", new ShowMessageAction());
        actions.put("jump", new JumpAction());
        actions.put("share", new ShareAction());
    }

    /**
     * Sends the key in a page-data exchange request with a 15-second timeout; PageDataCallback
     * keeps the key so the reply is stored under it.
     */
    final void requestPageData(String param) {
        PageDataExchangeReq req = PageDataExchangeReq.newBuilder().key(param).build();

        Request.create().type(PType.PWeb).subType(SPWeb.PPageDataExchangeReq).responseType(SPWeb.PPageDataExchangeRes)
                .body(ProtocolRequestBuilder.builder().pageDataExchangeReq(req).build()).timeout(15000L).callback(new PageDataCallback(this, param)).send();
    }




    class ShareAction implements JsBridge2.ResultProvider {
        final JsBridge outer = JsBridge.this;

        private ShareAction() {
        }

        @Override
        public String provide(String key, String param) {
            // Both the key and the JSON share content are required; fromJson2 returning null also
            // yields "invalid_param".
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(param)){
                return "invalid_param";
            }

            ShareModuleData.ShareContent sc = ShareModuleData.ShareContent.fromJson2(param);

            if (sc == null) {
                return "invalid_param";
            }
            // The share dialog is shown later from the main handler, while the page gets "doing"
            // right away.
            MainHandler.getInstance().post(1, new ShareRunnable(this, sc, key));

            return "doing";
        }

    }

    class JumpAction implements JsBridge2.ResultProvider {
        final JsBridge outer = JsBridge.this;

        private JumpAction() {
        }

        /**
         * handleCall passes its key as the first argument, so that key is the jump target and the
         * second argument is ignored.
         */
        @Override
        public String provide(String param, String callback) {
            // A jump needs an Activity context; otherwise nothing is posted, and the result is
            // null either way.
            if (param == null || !(context instanceof Activity)) {
                return null;
            }
            MainHandler.getInstance().post(1, new JumpRunnable(this, param));
            return null;
        }
    }

    class ShowMessageAction implements JsBridge2.ResultProvider {
        private ShowMessageAction() {
        }

        @Override
        public String provide(String param, String callback) {
            // Empty messages are dropped; any other text is posted as a ToastTask.
            if (!TextUtils.isEmpty(param)) {
                MainHandler.getInstance().post(1, new ToastTask(this, param));
            }
            return null;
        }
    }

    class UpdateVerAction implements JsBridge2.ResultProvider {
        private UpdateVerAction() {
        }

        @Override
        public String provide(String param, String callback) {
            // Both arguments are ignored; the call only disables the UpdateManager in the update
            // scope.
            UpdateManager task = ModuleScopes.updateScope.get(UpdateManager.class);
            task.setEnabled(false);
            return null;
        }
    }

    class GetLocalVerAction implements JsBridge2.ResultProvider {
        private GetLocalVerAction() {
        }

        @Override
        public String provide(String param, String callback) {
            // Prefixes the app's version name with "android_".
            return "android_" + VersionUtil.getVersionName(AppContext.context);
        }
    }

    class GetNickAction implements JsBridge2.ResultProvider {
        private GetNickAction() {
        }

        @Override
        public String provide(String param, String callback) {
            // Returns the current user's nickname; both arguments are ignored.
            return UserLocationHelper.getCurrentUser().nickname;
        }
    }

    class GetUidAction implements JsBridge2.ResultProvider {
        private GetUidAction() {
        }

        @Override
        public String provide(String param, String callback) {
            // The numeric uid is returned as its decimal string.
            String uid = String.valueOf(UserLocationHelper.getCurrentUser().uid);
            return uid;
        }
    }

    class GetAction implements JsBridge2.ResultProvider {
        private GetAction() {
        }

        @Override
        public String provide(String param, String callback) {
            // Returns null while pageData is null or empty, or when no reply has been stored for
            // this key.
            return !CollectionUtils.isEmpty(pageData) ? pageData.get(param) : null;
        }
    }

    class DoAction implements JsBridge2.ResultProvider {
        final JsBridge outer = JsBridge.this;

        private DoAction() {
        }

        @Override
        public String provide(String param, String callback) {
            // Created here so that PageDataCallback has a map to write into when the reply
            // arrives.
            if (pageData == null) {
                pageData = new ConcurrentHashMap<String, String>();
            }
            // Returns "doing" at once; the value can only be read through "get" after the reply
            // has been stored.
            MainHandler.getInstance().post(2, new DoTaskRunnable(this, param));
            return "doing";
        }
    }
}
