package unnamed;

import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserStatData;

import protocol.GroupType;

/**
 * Caches data from a successful response, then forwards to the wrapped callback. A null callback
 * is allowed.
 */
class ShowDataCacheCallback implements RequestCallback {
    final ShowStateMachine owner;
    final RequestCallback callback;
    
    ShowDataCacheCallback(final ShowStateMachine showStateMachine, final RequestCallback callback) {
        super();
        this.owner = showStateMachine;
        this.callback = callback;
    }
    
    @Override
    public void onRespond(Respond respond) {
        if (respond.getProto().result.success) {
            // Group info is cached as show data only for show-type groups.
            if (respond.getProto().groupInfo != null && respond.getProto().groupInfo.gtype == GroupType.GroupTypeShow) {
                JShowData.info(respond.getProto().groupInfo);
            }

            if (respond.getProto().userStatDataRes != null) {
                JUserStatData.info(respond.getProto().userStatDataRes);
            }

            if (respond.getProto().userActiveDataRes != null) {
                JUserActiveData.info(respond.getProto().userActiveDataRes.activeData);
            }
        }
        
        // Forwarded even when the request failed, and always after caching.
        if (callback != null) {
            callback.onRespond(respond);
        }
    }

    @Override
    public void onTimeOut(Respond respond) {
        if (callback != null) {
            callback.onTimeOut(respond);
        }
    }
}
