/*
 * Keeps an observable, cached state of one task, keyed by its int task type. fillFromState copies
 * each non-null field of a protocol UserTaskState into the entry through setValue, storing the
 * category as its int value. Fields missing from a response therefore keep their cached values.
 * The task callbacks and TaskStateUpdateTask read and change these entries by type.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import protocol.UserTaskState;

public class UserTaskInfo extends KvoEntity {
    public static KvoStore cache = KvoStore.create("JUserTaskState", new UserTaskInfoFactory());
    @KvoAnnotation(a = "type")
    public int type;
    @KvoAnnotation(a = "taskCat")
    public int taskCat;
    @KvoAnnotation(a = "count")
    public int count;
    @KvoAnnotation(a = "progress")
    public int progress;
    @KvoAnnotation(a = "fetched")
    public boolean fetched;
    @KvoAnnotation(a = "coins")
    public int coins;
    @KvoAnnotation(a = "text")
    public String text;
    @KvoAnnotation(a = "updateTime")
    public long updateTime;

    public static UserTaskInfo obtain(int type) {
        return cache.get(type, true).cast(UserTaskInfo.class);
    }

    public static void fillFromState(UserTaskInfo info, UserTaskState state) {
        if(state.count != null) {
            info.setValue("count", state.count);
        }
        if(state.progress != null) {
            info.setValue("progress", state.progress);
        }
        if(state.fetched != null) {
            info.setValue("fetched", state.fetched);
        }
        if(state.coins != null) {
            info.setValue("coins", state.coins);
        }
        if(state.updateTime != null) {
            info.setValue("updateTime", state.updateTime);
        }
        if(state.taskCat != null) {
            // The enum is stored as its getValue() int, the same value TaskStateUpdateTask tests
            // against zero.
            info.setValue("taskCat", state.taskCat.getValue());
        }
        if(state.text != null) {
            info.setValue("text", state.text);
        }
    }
}
