/*
 * Saves each element of a list through a table controller inside one database transaction, by
 * handing itself to a callable that the transaction runs.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

import java.util.List;

public class BatchSaveTask
    implements Runnable
{

    final JDbTableController controller;

    final JDb db;

    final List items;

    public BatchSaveTask(JDbTableController jdbtablecontroller, JDb jdb, List list)
    {
        controller = jdbtablecontroller;
        db = jdb;
        items = list;
    }

    public void run()
    {
        db.callTransaction(new BatchSaveCallable(this));
    }
}
