/*
 * Caches show, stat and active data from a successful reply, then forwards the reply to the
 * wrapped callback, so that callback sees the caches already updated. Failed replies skip caching
 * but are still forwarded, and timeouts are forwarded unchanged.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserStatData;

import protocol.GroupType;

class ShowDataCacheCallback implements Request.ResponseCallback {
    final ShowStateMachine owner;
    final Request.ResponseCallback callback;
    
    ShowDataCacheCallback(final ShowStateMachine showStateMachine, final Request.ResponseCallback callback) {
        super();
        this.owner = showStateMachine;
        this.callback = callback;
    }
    
    @Override
    public void onRespond(Response respond) {
        if (respond.getBody().result.success) {
            // Group info is cached as show data only when its group type is GroupTypeShow; other
            // group types are skipped.
            if (respond.getBody().groupInfo != null && respond.getBody().groupInfo.gtype == GroupType.GroupTypeShow) {
                JShowData.info(respond.getBody().groupInfo);
            }

            if (respond.getBody().userStatDataRes != null) {
                JUserStatData.info(respond.getBody().userStatDataRes);
            }

            if (respond.getBody().userActiveDataRes != null) {
                // Only the activeData member is cached, as in the apply adapter.
                JUserActiveData.info(respond.getBody().userActiveDataRes.activeData);
            }
        }
        
        // Forwarding happens whatever the success flag, so the callback must check the result
        // itself.
        if (callback != null) {
            callback.onRespond(respond);
        }
    }

    @Override
    public void onTimeOut(Response respond) {
        // Timeouts bypass all caching and pass the response argument on as received.
        if (callback != null) {
            callback.onTimeOut(respond);
        }
    }
}
