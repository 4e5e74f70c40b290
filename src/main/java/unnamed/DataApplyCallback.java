package unnamed;

import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserStatData;

/**
 * Adapts apply results to a RequestCallback, caching user stat and active data when the request
 * succeeds.
 */
class DataApplyCallback implements ApplyListener {
    final ShowStateMachine owner;
    final RequestCallback callback;

    DataApplyCallback(final ShowStateMachine showStateMachine, final RequestCallback callback) {
        super();
        this.owner = showStateMachine;
        this.callback = callback;
    }

    @Override
    public void onApplyRespond(long seqId, Respond respond) {
        if (respond.getProto().result.success) {
            if (respond.getProto().userStatDataRes != null) {
                JUserStatData.info(respond.getProto().userStatDataRes);
            }

            if (respond.getProto().userActiveDataRes != null) {
                JUserActiveData.info(respond.getProto().userActiveDataRes.activeData);
            }
        }

        if (callback != null) {
            callback.onRespond(respond);
        }
    }

    @Override
    public void onApplyTimeout(long seqId) {
        // An apply timeout has no response, so onTimeOut receives null and callbacks must tolerate
        // that.
        if (callback != null) {
            callback.onTimeOut(null);
        }
    }
}
