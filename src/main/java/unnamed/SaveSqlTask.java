/*
 * Runnable that runs the controller's savesql statement against the database with the given
 * argument array, which must match that statement's placeholders.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

public class SaveSqlTask
    implements Runnable {

    final Object args[];

    final JDbTableController controller;

    final JDb db;

    public SaveSqlTask(JDbTableController jdbtablecontroller, JDb jdb, Object aobj[])
    {
        controller = jdbtablecontroller;
        db = jdb;
        args = aobj;
    }

    public void run() {
        db.save(controller.savesql, args);
    }

}
