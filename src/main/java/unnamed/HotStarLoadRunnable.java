/*
 * Binds the star item view to its group info under "group". When that info has an owner id of 0,
 * it asks the group service for the group's info, passing true. Unlike the click listener, this
 * assumes the info is non-null.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareHotHeaderStarItemView;

public class HotStarLoadRunnable implements Runnable {

    final MainSquareHotHeaderStarItemView view;

    public HotStarLoadRunnable(MainSquareHotHeaderStarItemView view) {
        this.view = view;
    }

    @Override
    public void run() {
        MainSquareHotHeaderStarItemView.getBinder(view).bind("group", MainSquareHotHeaderStarItemView.getInfo(view));
        if (MainSquareHotHeaderStarItemView.getInfo(view).ownerid == 0L) {
            ModuleScopes.groupScope.get(GroupService.class).getGroupInfo(MainSquareHotHeaderStarItemView.getInfo(view).gid, true);
        }
    }

}
