package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.discovery.view.SearchGroupItemView;

public class SearchGroupClickListener implements View.OnClickListener {
    final SearchGroupItemView view;

    public SearchGroupClickListener(SearchGroupItemView searchGroupItemView) {
        this.view = searchGroupItemView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (SearchGroupItemView.getInfo(this.view) != null) {
            DensityUtil.openGroup((Activity) this.view.getContext(), SearchGroupItemView.getInfo(this.view).gid, null);
        }
    }
}
