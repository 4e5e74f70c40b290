/*
 * Response data is written into the stat and active caches before the wrapped callback runs, so a
 * callback reading those caches sees the new values. Failed results skip the caching but are still
 * forwarded, and timeouts are turned into a callback timeout.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserStatData;

/**
 * Adapts apply results to a Request.ResponseCallback, caching user stat and active data when the request
 * succeeds.
 */
class DataApplyCallback implements GroupSearchData.ApplyListener {
    final ShowStateMachine owner;
    final Request.ResponseCallback callback;

    DataApplyCallback(final ShowStateMachine showStateMachine, final Request.ResponseCallback callback) {
        super();
        this.owner = showStateMachine;
        this.callback = callback;
    }

    @Override
    public void onApplyRespond(long seqId, Response respond) {
        // Caching is gated on the result's success flag; a failed reply may still carry stat or
        // active data, but that data is ignored.
        if (respond.getBody().result.success) {
            if (respond.getBody().userStatDataRes != null) {
                JUserStatData.info(respond.getBody().userStatDataRes);
            }

            if (respond.getBody().userActiveDataRes != null) {
                // Only the activeData member of the active-data result is cached, not the wrapper
                // itself.
                JUserActiveData.info(respond.getBody().userActiveDataRes.activeData);
            }
        }

        if (callback != null) {
            callback.onRespond(respond);
        }
    }

    @Override
    public void onApplyTimeout(long seqId) {
        if (callback != null) {
            // The sequence id is dropped and the wrapped callback receives null in place of a
            // response.
            callback.onTimeOut(null);
        }
    }
}
