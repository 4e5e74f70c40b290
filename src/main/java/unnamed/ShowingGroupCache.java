/*
 * Holds at most 100 group infos in rising start-time order, fed in batches through addAll and
 * drained from the front by takeFirst. Batches are merged on the working thread by
 * ShowingGroupAppender, which reads and updates latestStart and then calls trimToLimit. The static
 * methods save and restore the group list model's "showings" list through UserData, separately
 * from the instance queue.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.LinkedList;
import java.util.List;

public class ShowingGroupCache {

    /**
     * 暂存数据条数
     */
    private final int maxSize = 100;
    
    public static long globalLatestStart;
    
    /**
     * Each append must beat latestStart, so the head always holds the earliest start; both
     * takeFirst and trimming take from there.
     */
    LinkedList<JGroupInfo> items = new LinkedList<JGroupInfo>();
    
    /**
     * 最后一次装载数据的开播时间
     */
    public long latestStart = -1;
    
    /**
     * 取出最前面一条数据
     */
    public JGroupInfo takeFirst(){
        // Returns null when the queue is empty, as pollFirst does.
        return items.pollFirst();
    }
    
    /**
     * A null or empty batch returns at once, so no task is posted and no event is sent. A
     * non-empty list is read later on the working thread.
     */
    public void addAll(List<JGroupInfo> infos){
        if(infos == null || infos.isEmpty()){
            return;
        }
        
        Runnable runnable = new ShowingGroupAppender(this, infos);
                
        DThread.post(DThread.RunnableThread.WorkingThread, runnable);
    }
    
    public int size(){
        return items.size();
    }
    
    /**
     * With 130 items, remained is 30 and the first 30 are dropped; at 100 or fewer, nothing is
     * removed.
     */
    final void trimToLimit(){
        int size = size();
        
        int remained = size - maxSize;
        
        if(remained > 0){
            removeOldest(remained);
        }
    }
    
    /**
     * remove(0) takes from the head, where the earliest start times sit.
     */
    private void removeOldest(int count){
        for(int i = 0; i < count; i++){
            items.remove(0);
        }
    }
    
    public static void saveShowings(){
        UserData.saveShowingGroups(DataModules.groupListData.get(GroupListModel.class).showings);
    }
    
    /**
     * Copies the stored rows into a new LinkedList before setting "showings", so the model gets a
     * LinkedList whatever list type the query returns.
     */
    public static void loadShowings(){
        List<JGroupInfo> infos = UserData.queryClazzShowindData();
        
        LinkedList<JGroupInfo> list = new LinkedList<JGroupInfo>();

        for(JGroupInfo info : infos){
            list.add(info);
        }
        
        DataModules.groupListData.get(GroupListModel.class).setValue("showings", list);
    }
}
