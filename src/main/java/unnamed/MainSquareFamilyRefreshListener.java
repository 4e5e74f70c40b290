package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.family.MainSquareFamilyActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A pull down on the family list asks for the active families again.
 */
public class MainSquareFamilyRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final MainSquareFamilyActivity activity;

    public MainSquareFamilyRefreshListener(MainSquareFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        MainSquareFamilyActivity.refresh(activity);
    }
}
