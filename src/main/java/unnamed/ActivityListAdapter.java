package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.activity.ActivityActivity;
import com.duowan.more.ui.activity.view.ActivityListItem;

public class ActivityListAdapter extends BaseListAdapter<ChatMessage> {
    final ActivityActivity activity;

    public ActivityListAdapter(ActivityActivity activityActivity, Context context, Class... clsArr) {
        super(context, clsArr);
        this.activity = activityActivity;
    }

    @Override
    public boolean hasMore() {
        // An empty adapter reports no more data without touching the list. Otherwise the data must
        // be an KvoList, or the cast throws.
        return getDataCount() == 0 ? false : ((KvoList) getDatas()).hasMore();
    }

    @Override
    public void loadMore() {
        // A null callback is passed, so nothing here is told when the query finishes.
        ModuleScopes.groupMessageScope.get(MessageStore.class).loadAll(null);
    }

    @Override
    protected void bindNormalItem(View view, int i) {
        ChatMessage item = getItem(i);
        // The first item always shows its date header, since it has no previous item.
        if (i == 0) {
            ((ActivityListItem) view).update(item, true);
            return;
        }
        // show the date header only when the day differs from the previous item
        ((ActivityListItem) view).update(item, TimeFormatter.fromMillis(item.timestamp).getDay() != TimeFormatter.fromMillis(((ChatMessage) getItem(i - 1)).timestamp).getDay());
    }
}
