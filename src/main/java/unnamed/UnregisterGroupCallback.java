package unnamed;

import com.duowan.more.ui.family.view.FamilyDetailTitleView;

/** Drops the family header's bindings: the group and its owner. */
public class UnregisterGroupCallback implements Runnable {

    final FamilyDetailTitleView view;

    public UnregisterGroupCallback(FamilyDetailTitleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        FamilyDetailTitleView.getBinder(view).clearAll();
    }
}
