/*
 * Runnable that deletes every USERDATA row whose clazz column equals the given value, so the
 * deletion can be posted as a task.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;

final class DeleteByClazzTask implements Runnable {

    final JDb db;

    final int clazz;

    DeleteByClazzTask(JDb db, int clazz) {
        super();
        this.db = db;
        this.clazz = clazz;
    }

    @Override
    public void run() {
        db.delete("USERDATA", new String[] {"clazz"}, new Object[] {clazz});
    }
}
