package unnamed;

import com.duowan.more.module.datacenter.JDb;

/**
 * Closes db when run, so the close can be posted as a Runnable.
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
        db.closeSuper();
    }
}
