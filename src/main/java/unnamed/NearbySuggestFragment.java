/*
 * Nearby-users suggestion page that polls for data. Construction binds KVO on UserState2, resets
 * UserService and schedules NearbyRefreshRunnable, which requests nearby users and reschedules
 * itself every second on the working thread. setDatas stops the loop on the first non-empty
 * nearbyList and binds it.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;

import java.util.ArrayList;

public class NearbySuggestFragment extends BaseSuggestFragment {
    /**
     * One instance per fragment so that removeCallbacks can find the task that was posted.
     */
    Runnable refreshTask = new NearbyRefreshRunnable(this);

    public NearbySuggestFragment() {
        super();
        Tracer.acquire(this);
        UserState2 us = (UserState2)DataModules.userData.get();
        Kvo.bind(us, this);
        us.setValue("nearbyRefresh", true);
        ModuleScopes.userScope.get(UserService.class).reset();
        scheduleRefresh();
    }

    final void scheduleRefresh() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, refreshTask, 1000); // 1s后执行刷新任务, 拿到附近列表前会一直重复
    }

    @KvoAnnotation(targetClass = UserState2.class, name="nearbyList", flag = 1)
    public void setDatas(final KvoEvent ke) {
        // An empty list keeps the polling going, and nothing is bound for it.
        if (!((KvoList)ke.value).isEmpty()) { // 拿到数据了, 就可以不用请求列表了
            DThread.removeCallbacks(DThread.RunnableThread.WorkingThread, refreshTask);
            bindSuggestions((ArrayList) ke.value); // 绑定数据
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending refresh and unbinds KVO after the base teardown.
        DThread.removeCallbacks(DThread.RunnableThread.WorkingThread, refreshTask);
        Kvo.unbind((UserState2)DataModules.userData.get(), this);
    }

     @Override
    public int getTitleRes() {
        return R.string.they_are_near_with_you;
    }

    @Override
    public boolean showsGoMainButton() {
        return false;
    }

    @Override
    public int getTitleImageRes() {
        return R.drawable.icon_suggest_location;
    }
}
