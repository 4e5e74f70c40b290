package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

class BatchSaveCallable
    implements Callable
{

    final BatchSaveTask task;

    BatchSaveCallable(BatchSaveTask batchsavetask)
    {
        task = batchsavetask;
    }

    public Object call() throws Exception
    {
        return saveAll();
    }

    /**
     * Every element must be a KvoEntity; any other type throws ClassCastException and
     * stops the loop.
     */
    public Void saveAll() throws Exception
    {
        Iterator iterator = task.items.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            Object obj = (KvoEntity)iterator.next();
            task.controller.save(task.db, ((KvoEntity) (obj)));
        } while(true);
        // Void result, so null is the only value to return.
        return null;
    }
}
