/*
 * Runnable that deletes rows from a controller's table. With selection columns and values it
 * deletes only the matching rows; otherwise it clears the table.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.JDbTableController;

public class DeleteTask
    implements Runnable
{

    final JDbTableController controller;

    final JDb db;

    final String selectionArgs[];

    final Object selectionValues[];

    public DeleteTask(JDbTableController jdbtablecontroller, String as[], Object aobj[], JDb jdb)
    {
        controller = jdbtablecontroller;
        selectionArgs = as;
        selectionValues = aobj;
        db = jdb;
    }

    public void run()
    {
        // A null or empty array on either side falls back to deleting every row, so passing
        // columns with no values still wipes the table.
        if(selectionArgs == null || selectionArgs.length == 0 || selectionValues == null || selectionValues.length == 0)
        {
            db.deleteAll(controller.table);
        } else
        {
            db.delete(controller.table, selectionArgs, selectionValues);
        }
    }
}
