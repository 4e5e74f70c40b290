package unnamed;

import com.duowan.more.module.datacenter.JDb;

/**
 * Wraps the call on db so it can be posted as a Runnable.
 */
public class DbInvokeTask
    implements Runnable
{

    final JDb db;

    public DbInvokeTask(JDb jdb)
    {
        db = jdb;
    }

    public void run()
    {
        JDb.access$001(db);
    }
}
