package unnamed;

import android.view.View;

import com.duowan.more.ui.group.MyGroupListActivity;

/** A tap on the empty group list binds the joined groups again. */
public class EmptyRetryListener implements View.OnClickListener {
    final MyGroupListActivity activity;

    public EmptyRetryListener(MyGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyGroupListActivity.getBinder(activity).refresh();
    }
}
